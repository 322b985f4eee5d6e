package app.ui.taxinfo

import androidx.lifecycle.MutableLiveData
import app.data.storage.UserService
import app.identity2.IdentityFormViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2

/** The RFC validation source of the tax form: the user data kept by the UserService. */
class RfcValidationUseCase(val repository: UserService)

/** The tax form's RFC validation, under the name the sheet's observer (RfcValidationObserver) reads. */
val IdentityFormViewModel.validationUseCase: RfcValidationUseCase
    get() = RfcValidationUseCase(iconHolder.repository)

/**
 * The tax activity's step state ([IdentityFormViewModel.outcomeLiveData], which the activity's
 * stepper observes), under the name the sheet's observer sets.
 */
val IdentityFormViewModel.uiState: MutableLiveData<UiState2?>
    get() = outcomeLiveData

/**
 * Checks the stored RFC status of the user: Completed when the RFC is verified, an Error with the
 * "RFC not valid" text when it is not, and a failed read as it came.
 */
fun UserService.validate(): Outcome<Nothing> {
    return when (val rfc = isKycComplete()) {
        is Outcome.Success ->
            if (rfc.data) Outcome.Completed
            else Outcome.Error(App.context().getString(R.string.txt_label_rfc_not_valid))
        is Outcome.Error -> rfc
        is Outcome.Completed -> rfc
    }
}
