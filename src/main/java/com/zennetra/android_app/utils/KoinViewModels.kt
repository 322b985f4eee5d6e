package com.zennetra.android_app.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** Outline of Koin's viewModel() delegate. */
object KoinViewModels {

    /**
     * The view model of the class from the store, created through the Koin scope when the store
     * has none yet. The store is passed twice by the callers; the second copy is not read.
     */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T : ViewModel> resolve(
        viewModelClass: Class<T>,
        viewModelStore: ViewModelStore,
        storeOwnerStore: ViewModelStore?,
        extras: CreationExtras,
        scope: Scope
    ): T = resolveViewModel(viewModelClass.kotlin, viewModelStore, null, extras, null, scope, null)
}
