package app.di

import app.prefs.ProfilePreferences
import app.prefs.UserDataTradingStore
import app.remote.TradingProfileRepository
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [TradingProfileRepository] from [UserDataTradingStore] and [ProfilePreferences]. */
object TradingProfileRepositoryDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    /**
     * storage takes the UserDataTradingStore request and userDataStore takes the
     * ProfilePreferences request. In each case the class argument decides which dependency is
     * used.
     */
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return TradingProfileRepository(
            storage = scope.b(null, Reflection.getOrCreateKotlinClass(UserDataTradingStore::class.java), null),
            userDataStore = scope.b(null, Reflection.getOrCreateKotlinClass(ProfilePreferences::class.java), null)
        )
    }
}
