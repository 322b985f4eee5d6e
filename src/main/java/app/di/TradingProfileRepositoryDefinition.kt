/*
 * Koin definition that builds a TradingProfileRepository by resolving two unqualified dependencies
 * from the scope, ignoring any injection parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.prefs.ProfilePreferences
import app.prefs.UserDataTradingStore
import app.remote.TradingProfileRepository
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [TradingProfileRepository] from [UserDataTradingStore] and [ProfilePreferences]. */
object TradingProfileRepositoryDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // UserDataTradingStore is resolved first and passed as catalogs, then ProfilePreferences
        // as prefs; if either lookup fails Koin throws and nothing is built.
        return TradingProfileRepository(
            catalogs = scope.get(Reflection.getOrCreateKotlinClass(UserDataTradingStore::class.java), null),
            prefs = scope.get(Reflection.getOrCreateKotlinClass(ProfilePreferences::class.java), null)
        )
    }
}
