package app.viewmodel.trading2

import app.domain.repository.MediaRepository
import app.domain.repository.SignUpDwUser
import app.domain.repository.FetchAdiData
import app.domain.repository.BeneficiaryCalculator
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.trading.AdiData
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.MutableLiveData

class TradingBeneficiaryViewModel(
    val sendDataUseCase: SignUpDwUser,
    val complementUseCase: FetchAdiData,
    private val lookupUseCase: BeneficiaryCalculator,
    val clearUseCase: MediaRepository
) : BaseViewModel2() {

    val uiState = MutableLiveData<UiState2>()

    /** The share check of the beneficiaries list, as the list's continue reads it. */
    val beneficiaryCalculator: BeneficiaryCalculator
        get() = lookupUseCase
    /**
     * The complement lambda writes this when fetchAdi succeeds.
     */
    val adiData = MutableLiveData<AdiData>()

    /** The submission's progress (Loading, Empty when done, Error), as the screen's panel shows it. */
    val viewState: MutableLiveData<UiState2?>
        get() = loadState

    /** Runs a submission built by the screen. */
    fun execute(action: () -> Unit) = action()
}
