package app.di

/**
 * OrderStockViewModel also takes GetDollarPriceSyleno, requested from s.b by this same KClass.
 */
object DollarPriceSingleDefinition : Function2<tt.a_2, qt.a_2, com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno> {
    override fun invoke(s: tt.a_2, p: qt.a_2): com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno = com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null))
}
