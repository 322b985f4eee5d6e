/*
 * Supplies a Koin definition function that builds an AccountOptionViewModel by resolving four
 * dependencies from the calling Scope by class, each with no qualifier; the ParametersHolder is
 * ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.LimitReader
import app.domain.usecase.WithdrawalAccountQuery
import app.model.wrap.BalanceHolder
import app.presentation.account.AccountOptionViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates an [AccountOptionViewModel] from four scoped dependencies. */
object AccountOptionViewModelDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Arguments are evaluated in the written order, so BalanceHolder is looked up first; if
        // any lookup has no matching definition, Koin throws and the view model is not created.
        return AccountOptionViewModel(
            contractStatusUseCase = scope.get(Reflection.getOrCreateKotlinClass(BalanceHolder::class.java), null),
            accountProvider = scope.get(Reflection.getOrCreateKotlinClass(WithdrawalAccountQuery::class.java), null),
            contractRepository = scope.get(Reflection.getOrCreateKotlinClass(BalanceLimitQuery::class.java), null),
            outputLiveData = scope.get(Reflection.getOrCreateKotlinClass(LimitReader::class.java), null)
        )
    }
}
