package app.di

/**
 * Builds LiveDataViewModel from AnnouncementLoader; the argument p is never read here.
 */
object AnnouncementViewModelDefinition : Function2<tt.a_2, qt.a_2, app.viewmodel.trading.LiveDataViewModel> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.viewmodel.trading.LiveDataViewModel = app.viewmodel.trading.LiveDataViewModel(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.AnnouncementLoader::class.java), null))
}
