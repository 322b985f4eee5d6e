package app.di

/**
 * AccountRepository is also requested by FourDependencyViewModelDefinition through its KClass.
 */
object AccountSingleDefinition : Function2<tt.a_2, qt.a_2, app.data.repository.AccountRepository> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.data.repository.AccountRepository = app.data.repository.AccountRepository(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
