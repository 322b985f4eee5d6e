package vm

import app.domain.usecase.LabelReader
import app.domain.usecase.SessionRefHolder
import app.domain.usecase.WalletProviderQuery
import app.viewmodel.BaseViewModel2

/** Wallet view model: holds the session, label and wallet-provider sources the Koin factory passes. */
class WalletViewModel(
    val sessionRefHolder: SessionRefHolder,
    val labelReader: LabelReader,
    val walletProviderQuery: WalletProviderQuery
) : BaseViewModel2()
