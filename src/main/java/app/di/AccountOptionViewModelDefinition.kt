package app.di

import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.LimitReader
import app.domain.usecase.WithdrawalAccountQuery
import app.model.wrap.BalanceHolder
import app.presentation.account.AccountOptionViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates an [AccountOptionViewModel] from four scoped dependencies. */
object AccountOptionViewModelDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    /**
     * userSessionManager requests app.model.wrap.BalanceHolder, not the app.domain.usecase
     * BalanceHolder that BalanceHolderDefinition builds. BalanceLimitQuery is requested by class.
     */
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return AccountOptionViewModel(
            userSessionManager = scope.b(null, Reflection.getOrCreateKotlinClass(BalanceHolder::class.java), null),
            withdrawalAccountQuery = scope.b(null, Reflection.getOrCreateKotlinClass(WithdrawalAccountQuery::class.java), null),
            balanceLimitQuery = scope.b(null, Reflection.getOrCreateKotlinClass(BalanceLimitQuery::class.java), null),
            limitReader = scope.b(null, Reflection.getOrCreateKotlinClass(LimitReader::class.java), null)
        )
    }
}
