package app.di

/**
 * The only definition here that makes no s.b call; LocalCache takes no arguments.
 */
object NoArgumentSingleDefinition : Function2<tt.a_2, qt.a_2, app.domain.repository.LocalCache> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.domain.repository.LocalCache = app.domain.repository.LocalCache()
}
