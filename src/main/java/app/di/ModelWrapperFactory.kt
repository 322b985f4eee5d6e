/*
 * Builds a ModelWrapper for Koin from its no-argument constructor, reading neither scope nor
 * parameters, so it depends on no other definition.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.model.wrap.ModelWrapper
import kotlin.jvm.internal.Lambda

object ModelWrapperFactory : Lambda<ModelWrapper>(2), Function2<Scope, ParametersHolder, ModelWrapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): ModelWrapper {
        return ModelWrapper()
    }
}
