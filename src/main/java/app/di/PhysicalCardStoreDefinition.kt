package app.di

import android.content.Context
import app.prefs.PhysicalCardStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the PhysicalCardStore over the application context; parameters are not used. */
object PhysicalCardStoreDefinition : Function2<Scope, ParametersHolder, PhysicalCardStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhysicalCardStore = PhysicalCardStore(scope.get<Context>())
}
