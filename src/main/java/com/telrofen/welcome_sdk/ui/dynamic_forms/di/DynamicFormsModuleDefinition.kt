package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import com.telrofen.welcome_sdk.di.DefinitionRegistry
import com.telrofen.welcome_sdk.di.ParameterResolver
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel

// Registers a factory definition for every dynamic forms view model in the module.
internal object DynamicFormsModuleDefinition : (pt.a_2) -> Unit {

    override fun invoke(module: pt.a_2) {
        val scopeQualifier = st.b_2.e
        val kind = kt.c_2.Factory
        DefinitionRegistry.addFactory(
            kt.a_2(scopeQualifier, DynamicFormsViewModel::class, null, DynamicFormsViewModelFactory, kind),
            module,
        )
        module.b(
            nt.a_2(
                kt.a_2(scopeQualifier, FormsPhoneInputViewModel::class, null, FormsPhoneInputViewModelFactory, kind)
            )
        )
        module.b(
            nt.a_2(
                kt.a_2(scopeQualifier, FormsTextInputViewModel::class, null, { scope: tt.a_2, parameters: qt.a_2 ->
                    FormsTextInputViewModel(
                        ParameterResolver.resolve(
                            scope, "", parameters, "", FormsTextInputUiState::class.java, null, null,
                        ) as FormsTextInputUiState
                    )
                }, kind)
            )
        )
        module.b(
            nt.a_2(
                kt.a_2(scopeQualifier, FormsCountrySelectorViewModel::class, null, { scope: tt.a_2, parameters: qt.a_2 ->
                    FormsCountrySelectorViewModel(
                        ParameterResolver.resolve(
                            scope, "", parameters, "", FormsCountrySelectorUiState::class.java, null, null,
                        ) as FormsCountrySelectorUiState
                    )
                }, kind)
            )
        )
        module.b(
            nt.a_2(
                kt.a_2(scopeQualifier, FormsYesNoViewModel::class, null, { scope: tt.a_2, parameters: qt.a_2 ->
                    FormsYesNoViewModel(
                        ParameterResolver.resolve(
                            scope, "", parameters, "", FormsYesNoUiState::class.java, null, null,
                        ) as FormsYesNoUiState
                    )
                }, kind)
            )
        )
        DefinitionRegistry.addFactory(
            kt.a_2(scopeQualifier, FormsDateInputViewModel::class, null, { scope: tt.a_2, parameters: qt.a_2 ->
                FormsDateInputViewModel(
                    ParameterResolver.resolve(
                        scope, "", parameters, "", FormsDateInputUiState::class.java, null, null,
                    ) as FormsDateInputUiState
                )
            }, kind),
            module,
        )
    }
}
