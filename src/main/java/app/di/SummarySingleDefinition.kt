package app.di

/**
 * Produces NotifierService over TradingProfileService; the argument p is never read here.
 */
object SummarySingleDefinition : Function2<tt.a_2, qt.a_2, app.data.repository.NotifierService> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.data.repository.NotifierService = app.data.repository.NotifierService(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
