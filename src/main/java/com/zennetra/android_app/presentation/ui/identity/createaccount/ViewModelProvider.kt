package com.zennetra.android_app.presentation.ui.identity.createaccount

import androidx.fragment.app.Fragment
import app.identity2.CreateAccountSylenoViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * Builds the view model in the owner's store, using the fragment's default creation extras and the
 * scope from Koin's getKoinScope.
 */
internal class ViewModelProvider(
    private val fragment: Fragment,
    private val storeOwner: FragmentProvider
) : Function0<CreateAccountSylenoViewModel> {

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): CreateAccountSylenoViewModel {
        val viewModelStore = storeOwner.invoke().viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return org.koin.androidx.viewmodel.resolveViewModel(
            CreateAccountSylenoViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = scope
        )
    }
}
