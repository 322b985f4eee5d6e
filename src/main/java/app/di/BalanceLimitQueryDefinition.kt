package app.di

import app.data.storage.UserService
import app.domain.usecase.BalanceLimitQuery
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * AccountOptionViewModelDefinition requests BalanceLimitQuery by class for its balanceLimitQuery
 * argument.
 */
object BalanceLimitQueryDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return BalanceLimitQuery(userAccountDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(UserService::class.java),
            null
        ))
    }
}
