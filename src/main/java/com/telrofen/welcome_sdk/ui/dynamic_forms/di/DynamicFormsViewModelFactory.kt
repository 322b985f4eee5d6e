/*
 * Builds a DynamicFormsViewModel for Koin. The application comes from KoinShortcuts, the forms and
 * actions handler come from the call parameters, and the repository is resolved from the scope.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import com.telrofen.welcome_sdk.di.KoinShortcuts
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DynamicFormsViewModelFactory : (Scope, ParametersHolder) -> DynamicFormsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DynamicFormsViewModel {
        val application = KoinShortcuts.application(scope)
        val values = parameters.values
        // Parameters are positional. Index 0 must be the DynamicForms and index 1 the
        // ActivityActionsHandler. A wrong order fails the cast, and fewer than two values throws
        // IndexOutOfBoundsException.
        val forms = values[0] as DynamicForms
        val actionsHandler = values[1] as ActivityActionsHandler
        return DynamicFormsViewModel(
            application,
            actionsHandler,
            forms,
            scope.get<Any>(IncodeWelcomeRepository::class, null, null) as IncodeWelcomeRepository,
        )
    }
}
