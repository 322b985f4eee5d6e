/*
 * Shared state for the phone-entry step. loadPhoneInfo fills countries and reports on state, while
 * validatePhone calls the subclass's requestCode, reports on the inherited loadState and copies a
 * returned delay into retryDelay.
 */
package app.viewmodel.validation

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.authentication.VerificationType
import com.zennetra.android_app.utils.UiState2
import verification.CountryRepository
import verification.PhoneRepository

abstract class BasePhoneViewModel(
    val phoneRepository: PhoneRepository,
    val countryRepository: CountryRepository
) : BaseViewModel2() {

    val state = MutableLiveData<UiState2>()
    val countries = MutableLiveData<List<PhoneCountry>>()
    val retryDelay = MutableLiveData<Int>()

    /**
     * A Success value becomes retryDelay; Completed only clears the loading state.
     */
    abstract suspend fun requestCode(
        phone: String,
        country: PhoneCountry?,
        type: VerificationType
    ): Outcome<Int?>
}
