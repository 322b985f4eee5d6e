/*
 * Koin definition for InsideViewModel. It resolves ten dependencies from the scope into locals,
 * each by type with no qualifier, then hands them to the constructor. Nothing from the parameters
 * holder is used.
 */
package app.di

import app.domain.models.TaxUseCase
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.ContactProvider
import app.domain.usecase.HandlerHolder
import app.domain.usecase.HistoryHolder
import app.domain.usecase.LabelReader
import app.domain.usecase.LimitReader
import app.domain.usecase.ReferenceReader
import app.domain.usecase.TagReader
import app.domain.usecase.WalletProviderQuery
import app.exchange.InsideViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InsideViewModelDefinition : Function2<Scope, ParametersHolder, InsideViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InsideViewModel {
        val taxUseCase = scope.get<TaxUseCase>(null, null)
        val tagReader = scope.get<TagReader>(null, null)
        val labelReader = scope.get<LabelReader>(null, null)
        val walletProviderQuery = scope.get<WalletProviderQuery>(null, null)
        val contactProvider = scope.get<ContactProvider>(null, null)
        val balanceLimitQuery = scope.get<BalanceLimitQuery>(null, null)
        val historyHolder = scope.get<HistoryHolder>(null, null)
        val handlerHolder = scope.get<HandlerHolder>(null, null)
        val referenceReader = scope.get<ReferenceReader>(null, null)
        val limitReader = scope.get<LimitReader>(null, null)

        // Argument order differs from resolution order: BalanceLimitQuery goes second, ahead of
        // TagReader, to match the constructor rather than the lookup sequence above. Keep this
        // list aligned with the constructor's parameter list, not with the order of the locals,
        // when adding or removing a dependency.
        return InsideViewModel(
            taxUseCase,
            balanceLimitQuery,
            tagReader,
            labelReader,
            walletProviderQuery,
            contactProvider,
            historyHolder,
            handlerHolder,
            referenceReader,
            limitReader
        )
    }
}
