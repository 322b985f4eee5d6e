package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds OrderUseCase from three services; DashboardViewModelDefinition obtains this type through
 * KoinDefinitionOutlines.getChecked rather than s.get.
 */
object OrderUseCaseSingleDefinition : Function2<Scope, ParametersHolder, app.domain.repository.OrderUseCase> {
    override fun invoke(s: Scope, p: ParametersHolder): app.domain.repository.OrderUseCase = app.domain.repository.OrderUseCase(
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null),
    )
}
