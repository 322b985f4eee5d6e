package viewmodel.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.FingerprintStatusUseCase

/**
 * The fingerprint login's state for the login form, read from the view model's
 * FingerprintStatusUseCase: the form shows its fingerprint icon only when it is true.
 */
class LoginSettings(private val fingerprint: FingerprintStatusUseCase) {

    /** True when the phone can read fingerprints and the user keeps the fingerprint login. */
    fun passwordVisible(): LiveData<Boolean> = MutableLiveData(fingerprint.getFingerprintStatus().value)
}
