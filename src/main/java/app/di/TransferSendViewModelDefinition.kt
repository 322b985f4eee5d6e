/*
 * Koin definition for TransferSendViewModel that assembles nine dependencies. The parameters are
 * passed only to the AccountRepositoryHolder lookup, and the other eight dependencies come from
 * plain unqualified scope.get calls, each of which throws if no definition exists.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.usecase.LabelReader
import app.domain.usecase.ProductProvider
import app.transfer.AccountRepositoryHolder
import app.transfer.BankRepositoryHolder
import app.transfer.BeneficiaryRepositoryHolder
import app.transfer.SendTransferUseCase
import app.transfer.TransferLimitChecker
import app.transfer.TransferValidationKt
import app.transfer.WalletRepositoryHolder
import app.viewmodel.transfer.TransferSendViewModel
import com.telrofen.welcome_sdk.di.KoinDefinitionOutlines

object TransferSendViewModelDefinition : (Scope, ParametersHolder) -> TransferSendViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransferSendViewModel {
        // The account repository is fetched through KoinDefinitionOutlines.getChecked with the
        // scope, the parameters and the class. Its result is cast with as, which throws if it is
        // null or of another type. Argument names differ from types: maskUseCase gets LabelReader
        // and mapper gets ProductProvider.
        return TransferSendViewModel(
            accountRepository = KoinDefinitionOutlines.getChecked(
                scope, "\$this\$viewModel", parameters, "it", AccountRepositoryHolder::class.java, null, null
            ) as AccountRepositoryHolder,
            beneficiaryRepository = scope.get(BeneficiaryRepositoryHolder::class, null),
            bankRepository = scope.get(BankRepositoryHolder::class, null),
            walletRepository = scope.get(WalletRepositoryHolder::class, null),
            transferLimitChecker = scope.get(TransferLimitChecker::class, null),
            transferValidation = scope.get(TransferValidationKt::class, null),
            sendTransferUseCase = scope.get(SendTransferUseCase::class, null),
            maskUseCase = scope.get(LabelReader::class, null),
            mapper = scope.get(ProductProvider::class, null),
        )
    }
}
