package app.di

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
import com.telrofen.welcome_sdk.di.c_2

object TransferSendViewModelDefinition : (tt.a_2, qt.a_2) -> TransferSendViewModel {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): TransferSendViewModel {
        // accountRepository alone is built from parameters as well as scope, and its result is
        // cast, so a mismatched type throws at run time. The other eight are looked up by class
        // only, so call-site parameters reach only this one argument.
        return TransferSendViewModel(
            accountRepository = c_2.a(
                scope, "\$this\$viewModel", parameters, "it", AccountRepositoryHolder::class.java, null, null
            ) as AccountRepositoryHolder,
            beneficiaryRepository = scope.b(null, BeneficiaryRepositoryHolder::class, null),
            bankRepository = scope.b(null, BankRepositoryHolder::class, null),
            walletRepository = scope.b(null, WalletRepositoryHolder::class, null),
            transferLimitChecker = scope.b(null, TransferLimitChecker::class, null),
            transferValidation = scope.b(null, TransferValidationKt::class, null),
            sendTransferUseCase = scope.b(null, SendTransferUseCase::class, null),
            maskUseCase = scope.b(null, LabelReader::class, null),
            mapper = scope.b(null, ProductProvider::class, null),
        )
    }
}
