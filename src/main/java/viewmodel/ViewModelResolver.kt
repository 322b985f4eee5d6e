package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Gets a view model from Koin: the store keeps the instance, Koin builds it in the given scope on
 * first use.
 */
object ViewModelResolver {
    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> resolve(
        viewModelClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        scope: Scope
    ): T = resolveViewModel(viewModelClass, viewModelStore, null, extras, null, scope, null)
}
