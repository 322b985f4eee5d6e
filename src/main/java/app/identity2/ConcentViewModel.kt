/*
 * Holds the use-case bundle and a nullable consent state that SendConcentAction fills and then
 * resets after submitting consent.
 */
package app.identity2

import androidx.lifecycle.MutableLiveData
import app.domain.models.UseCaseBundle
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.utils.UiState2

class ConcentViewModel(val useCaseBundle: UseCaseBundle) :
    BaseViewModel2() {
    val consentResult = MutableLiveData<UiState2?>()
}
