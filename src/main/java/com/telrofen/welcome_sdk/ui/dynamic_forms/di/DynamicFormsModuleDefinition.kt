/*
 * Fills a Koin module with factory definitions for six dynamic forms view models, all under the
 * root scope qualifier and with no extra qualifier. The parent view model and the date input view
 * model go through DefinitionRegistry.addFactory, while phone, text, country and yes/no are
 * wrapped in FactoryInstanceFactory and indexed directly with Module.indexPrimaryType. The parent
 * and phone input view models take their construction logic from dedicated factory objects. The
 * text, country, yes/no and date view models use inline lambdas that pull their single UI state
 * argument through the ParameterResolver alias. Because every kind is Factory, each lookup builds
 * a new view model instead of reusing one.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import com.telrofen.welcome_sdk.ui.dynamic_forms.di.DefinitionRegistry
import com.telrofen.welcome_sdk.di.KoinResolver as ParameterResolver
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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.annotation.KoinInternalApi

// Registers a factory definition for every dynamic forms view model in the module.
@OptIn(KoinInternalApi::class)
internal object DynamicFormsModuleDefinition : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Koin names its root scope _root_, so these definitions belong to the root scope and to
        // no custom scope.
        val scopeQualifier = named("_root_")
        val kind = Kind.Factory
        DefinitionRegistry.addFactory(
            BeanDefinition(scopeQualifier, DynamicFormsViewModel::class, null, DynamicFormsViewModelFactory, kind),
            module,
        )
        // Indexed only under its primary type, so a lookup must ask for FormsPhoneInputViewModel
        // itself; no secondary types are bound here.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(scopeQualifier, FormsPhoneInputViewModel::class, null, FormsPhoneInputViewModelFactory, kind)
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(scopeQualifier, FormsTextInputViewModel::class, null, { parameters: ParametersHolder -> val scope: Scope = this
                    // The empty strings and nulls are forwarded to resolve unchanged. The result
                    // is cast, so a parameter of another type fails with ClassCastException and a
                    // null result fails the non-null cast.
                    FormsTextInputViewModel(
                        ParameterResolver.resolve(
                            scope, "", parameters, "", FormsTextInputUiState::class.java, null, null,
                        ) as FormsTextInputUiState
                    )
                }, kind)
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(scopeQualifier, FormsCountrySelectorViewModel::class, null, { parameters: ParametersHolder -> val scope: Scope = this
                    FormsCountrySelectorViewModel(
                        ParameterResolver.resolve(
                            scope, "", parameters, "", FormsCountrySelectorUiState::class.java, null, null,
                        ) as FormsCountrySelectorUiState
                    )
                }, kind)
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(scopeQualifier, FormsYesNoViewModel::class, null, { parameters: ParametersHolder -> val scope: Scope = this
                    FormsYesNoViewModel(
                        ParameterResolver.resolve(
                            scope, "", parameters, "", FormsYesNoUiState::class.java, null, null,
                        ) as FormsYesNoUiState
                    )
                }, kind)
            )
        )
        // Like the parent view model, this definition goes through DefinitionRegistry.addFactory
        // with the module, not through indexPrimaryType.
        DefinitionRegistry.addFactory(
            BeanDefinition(scopeQualifier, FormsDateInputViewModel::class, null, { parameters: ParametersHolder -> val scope: Scope = this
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
