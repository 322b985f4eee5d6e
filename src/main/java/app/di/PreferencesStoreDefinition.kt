package app.di

import android.content.Context
import app.prefs.PreferencesStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the PreferencesStore over the application context; parameters are not used. */
object PreferencesStoreDefinition : Function2<Scope, ParametersHolder, PreferencesStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferencesStore = PreferencesStore(scope.get<Context>())
}
