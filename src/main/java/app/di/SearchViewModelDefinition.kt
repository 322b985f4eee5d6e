package app.di

/**
 * Produces FieldValidator from SearchRepository; the argument p is never read here.
 */
object SearchViewModelDefinition : Function2<tt.a_2, qt.a_2, app.viewmodel.trading2.FieldValidator> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.viewmodel.trading2.FieldValidator = app.viewmodel.trading2.FieldValidator(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.SearchRepository::class.java), null))
}
