package app.viewmodel.trading2

import androidx.lifecycle.MutableLiveData
import app.data.AdiRepository
import app.domain.repository.FetchAdiData
import app.domain.repository.MediaRepository
import app.domain.repository.SignUpDwUser
import app.viewmodel.BaseViewModel2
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

}
