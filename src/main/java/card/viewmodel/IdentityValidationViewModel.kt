package card.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.domain.usecase.IdentityDocumentInfoProvider
import com.zennetra.android_app.domain.entities.user.IdentityValidationStep

class IdentityValidationViewModel(
    private val identityRepository: IdentityDocumentInfoProvider
) :
    ViewModel() {
    /**
     * Holds no value until one is set, and a null step can also be posted, so observers must
     * handle null.
     */
    val validationStepLiveData = MutableLiveData<IdentityValidationStep?>()

    /** The step, under the name the shared click listener writes it by. */
    val validationStep: MutableLiveData<IdentityValidationStep?>
        get() = validationStepLiveData

    /** The user's identity data source. */
    val userRepository: IdentityDocumentInfoProvider
        get() = identityRepository
}
