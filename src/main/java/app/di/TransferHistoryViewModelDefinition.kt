/*
 * Builds a TransferHistoryViewModel from a single repository fetched from the Koin scope by its
 * parameter type. The ParametersHolder is not consulted.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.viewmodel.transfer.TransferHistoryViewModel

internal object TransferHistoryViewModelDefinition : Lambda<TransferHistoryViewModel>(2), Function2<Scope, ParametersHolder, TransferHistoryViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TransferHistoryViewModel {
        return TransferHistoryViewModel(
            repository = scope.get(),
        )
    }
}
