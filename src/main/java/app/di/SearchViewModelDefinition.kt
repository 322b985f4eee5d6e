/*
 * Builds a FieldValidator from the scope's unqualified SearchRepository binding.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * internal keeps this definition visible only inside its own module, unlike the public definitions
 * beside it.
 */
internal object SearchViewModelDefinition : Function2<Scope, ParametersHolder, app.viewmodel.trading2.FieldValidator> {
    override fun invoke(s: Scope, p: ParametersHolder): app.viewmodel.trading2.FieldValidator = app.viewmodel.trading2.FieldValidator(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.SearchRepository::class.java), null))
}
