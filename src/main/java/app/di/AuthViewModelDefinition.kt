/*
 * Supplies Koin with an AuthViewModel built from ten collaborators. Each is taken from the scope
 * by the type its constructor parameter declares, and nothing comes from the ParametersHolder.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import presentation.viewmodel.profile.AuthViewModel

internal object AuthViewModelDefinition : Lambda<AuthViewModel>(2), Function2<Scope, ParametersHolder, AuthViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AuthViewModel {
        // Each scope.get() call runs in the written order, so if any of the ten types lacks a
        // definition, Koin throws and no view model is returned.
        return AuthViewModel(
            labelReader = scope.get(),
            localeProvider = scope.get(),
            orderHolder = scope.get(),
            tagReader = scope.get(),
            profileHolder = scope.get(),
            knobHolder = scope.get(),
            channelHolder = scope.get(),
            referenceReader = scope.get(),
            progressHolder = scope.get(),
            limitReader = scope.get(),
        )
    }
}
