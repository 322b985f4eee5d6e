/*
 * Koin definition that builds TradingLifecycleViewModel from three dependencies in the current
 * scope.
 */
package app.di

import app.viewmodel.crypto.TradingLifecycleViewModel
import domain.crypto.ServiceWrapperA
import domain.crypto.ServiceWrapperF
import domain.crypto.ServiceWrapperG
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each untyped get() infers its type from the constructor parameter at that position, so the types
 * it resolves follow the constructor's signature.
 */
val ViewModelWithThreeDependencies: Scope.(ParametersHolder) -> TradingLifecycleViewModel = {
    TradingLifecycleViewModel(
        get(),
        get(),
        get(),
    )
}
