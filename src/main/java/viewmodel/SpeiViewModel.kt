package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.domain.usecase.AccountHolder
import app.domain.usecase.LabelReader
import app.domain.usecase.WalletProviderQuery
import com.zennetra.android_app.domain.entities.card.WalletProvider

/**
 * SPEI top-up: the CLABE to transfer to, the title shown above it and the wallet provider. The
 * screen seeds the values from the stored account data.
 */
class SpeiViewModel(
    val accountUseCase: AccountHolder,
    val entityUseCase: LabelReader,
    val walletUseCase: WalletProviderQuery
) : ViewModel() {

    val clabe = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val provider = MutableLiveData<WalletProvider>()
}
