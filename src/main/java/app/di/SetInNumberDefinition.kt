/*
 * Koin definition for SetInNumberUseCase. It resolves a KnobHolder and an HttpClientFactory from
 * the scope, then passes them to the constructor in that order. Nothing from the parameters holder
 * is read.
 */
package app.di

import address.HttpClientFactory
import app.domain.usecase.KnobHolder
import presentation.viewmodel.profile.SetInNumberUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SetInNumberDefinition : Function2<Scope, ParametersHolder, SetInNumberUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetInNumberUseCase {
        val knobHolder = scope.get<KnobHolder>(null, null)
        val httpClientFactory = scope.get<HttpClientFactory>(null, null)

        return SetInNumberUseCase(knobHolder, httpClientFactory)
    }
}
