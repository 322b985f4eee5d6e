package app.viewmodel.trading2

import androidx.lifecycle.MutableLiveData
import app.data.AdiRepository
import app.domain.repository.FetchAdiData
import app.domain.repository.MediaRepository
import app.domain.repository.SignUpDwUser
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.AdiData
import com.zennetra.android_app.utils.UiState2

/**
 * adiState and adiData are created without initial values, so observers receive nothing until
 * something sets them.
 */
class AdiViewModel(
    private val adiRepository: AdiRepository,
    private val occupationRepository: SignUpDwUser,
    private val accountRepository: FetchAdiData,
    private val userRepository: MediaRepository
) : BaseViewModel2() {

    val adiState = MutableLiveData<UiState2>()
    val adiData = MutableLiveData<AdiData>()


    /** The save of the questionnaire answers, under the name the questionnaire screen observes. */
    val adiSaveResponse: MutableLiveData<UiState2>
        get() = adiState

    /** The ADI data, under the name the questionnaire screen observes. */
    val adiDataResponse: MutableLiveData<AdiData>
        get() = adiData

    /** The progress of the data send that follows the save (Loading, Empty when done, Error). */
    val stepEvent = MutableLiveData<UiState2>()

    /** A new user: signs the user up with the saved answers, then reloads the trading state. */
    suspend fun sendNewUserDataMeta() = sendMeta { occupationRepository.signUp() }

    /** An existing user: sends the complementary data, keeps the ADI data, then reloads the state. */
    suspend fun sendComplementDataMeta() = sendMeta(keep = { adiData.value = it }) { accountRepository.fetchAdi() }

    /**
     * Sends the data with the progress in stepEvent; on success hands the answer to keep and clears
     * the saved answers.
     */
    private suspend fun sendMeta(keep: (AdiData) -> Unit = {}, send: suspend () -> Outcome<AdiData>) {
        stepEvent.value = UiState2.Loading(0)
        when (val result = send()) {
            is Outcome.Success -> {
                keep(result.data)
                userRepository.clear()
                stepEvent.value = UiState2.Empty
            }
            is Outcome.Error -> stepEvent.value = UiState2.Error(result.message, true)
            else -> {}
        }
    }
}
