package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import `in`.c_2
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

internal object DynamicFormsViewModelFactory : (tt.a_2, qt.a_2) -> DynamicFormsViewModel {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): DynamicFormsViewModel {
        val application = c_2.c(scope)
        val values = parameters.a
        val forms = values[0] as DynamicForms
        val actionsHandler = values[1] as ActivityActionsHandler
        return DynamicFormsViewModel(
            application,
            actionsHandler,
            forms,
            scope.b(null, IncodeWelcomeRepository::class, null) as IncodeWelcomeRepository,
        )
    }
}
