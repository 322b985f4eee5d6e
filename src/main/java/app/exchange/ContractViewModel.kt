package app.exchange

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.AccountHolder
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.ContactHolder
import app.viewmodel.BaseViewModel2

/**
 * Signed contract text goes to contractLive and unsigned text to unsignedLive, each set by its own
 * launcher.
 */
class ContractViewModel(
    val repository: BalanceLimitQuery,
    val contractUseCase: AccountHolder,
    val unsignedUseCase: ContactHolder
) : BaseViewModel2() {
    val contractLive = MutableLiveData<String>()
    val unsignedLive = MutableLiveData<String>()

    val stepLive = MutableLiveData<Pair<Boolean, Int>>()
}
