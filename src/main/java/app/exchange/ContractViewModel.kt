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

    /** The load state of the contract requests, under the name the contract screens observe. */
    val pdfState get() = loadState

    /** Starts a contract request: posts Loading, then runs the launcher, which posts the result. */
    fun launch(launcher: () -> Unit) {
        loadState.value = com.zennetra.android_app.utils.UiState2.Loading(0)
        launcher()
    }

    /** The load state under the name the account contract screen observes. */
    val uiState get() = loadState

    /** As [launch], under the name the account contract screen calls. */
    fun execute(launcher: () -> Unit) = launch(launcher)
}
