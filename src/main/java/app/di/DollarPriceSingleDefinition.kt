/*
 * Supplies a GetDollarPriceSyleno built on TradingService resolved from the scope without a
 * qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * OrderStockViewModel also takes GetDollarPriceSyleno, requested from s.get by this same KClass.
 */
object DollarPriceSingleDefinition : Function2<Scope, ParametersHolder, com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno> {
    /**
     * Exactly one s.get runs per invoke; p is not read, so caller parameters cannot alter the
     * instance built.
     */
    override fun invoke(s: Scope, p: ParametersHolder): com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno = com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null))
}
