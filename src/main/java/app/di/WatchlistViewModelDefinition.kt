package app.di

/**
 * Builds CountryCatalogSource2 from NotificationRepository and then ServiceB; arguments are
 * evaluated left to right.
 */
object WatchlistViewModelDefinition : Function2<tt.a_2, qt.a_2, app.viewmodel.trading2.CountryCatalogSource2> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.viewmodel.trading2.CountryCatalogSource2 = app.viewmodel.trading2.CountryCatalogSource2(
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.NotificationRepository::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.ServiceB::class.java), null),
    )
}
