package app.di

/**
 * Builds OrderUseCase from three services; DashboardViewModelDefinition obtains this type through
 * c_2.a rather than s.b.
 */
object OrderUseCaseSingleDefinition : Function2<tt.a_2, qt.a_2, app.domain.repository.OrderUseCase> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.domain.repository.OrderUseCase = app.domain.repository.OrderUseCase(
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.UserService::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.VerificationService::class.java), null),
    )
}
