package app.di

import app.data.storage.UserService
import app.domain.usecase.BalanceHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Builds the app.domain.usecase BalanceHolder. A different BalanceHolder exists in app.model.wrap.
 */
object BalanceHolderDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return BalanceHolder(userAccountDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(UserService::class.java),
            null
        ))
    }
}
