/*
 * Backs an identity form that checks a tax identifier as the user types and decides whether
 * submission is enabled. The text-change handlers and the consent checkbox handler all recompute
 * isSubmitEnabled from isRfcValid, isFormEdited and the name fields. At construction it reads a
 * tag, captures the saved email and launches RfcStatusJob in viewModelScope. submitCompanyData
 * launches SendTaxInformationCoroutine, which reports back through the LiveData fields shared with
 * the observing screen.
 */
package app.identity2

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.models.ConferenceUseCase
import app.domain.models.LoanUseCase
import app.domain.models.SendConferenceValidationUseCase
import app.domain.models.SendTaxInformationUseCase
import app.domain.usecase.GroupHolder
import app.domain.usecase.IconHolder
import app.domain.usecase.LanguageProvider
import app.domain.usecase.LimitReader
import app.domain.usecase.SessionProvider
import app.domain.usecase.TagReader
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class IdentityFormViewModel(
    val loanUseCase: LoanUseCase,
    val conferenceUseCase: ConferenceUseCase,
    val sendTaxInformationUseCase: SendTaxInformationUseCase,
    val sendConferenceValidationUseCase: SendConferenceValidationUseCase,
    tagReader: TagReader,
    groupHolder: GroupHolder,
    val languageProvider: LanguageProvider,
    val sessionProvider: SessionProvider,
    val iconHolder: IconHolder,
    val limitReader: LimitReader
) : BaseViewModel2() {

    val stepLiveData = MutableLiveData<FormResult>()
    val navigationLiveData = MutableLiveData<FormResult>()
    val errorLiveData = MutableLiveData<FormResult>()
    val messageLiveData = MutableLiveData<FormResult>()
    @JvmField val isRfcValid = MutableLiveData<Boolean?>()
    @JvmField val isRfcNotEmpty = MutableLiveData<Boolean>()
    val outcomeLiveData = MutableLiveData<UiState2?>()
    val isNameValid = MutableLiveData<Boolean?>()
    @JvmField val rfcLiveData = MutableLiveData<String?>()

    val rfcText = MutableLiveData<String>()
    val nameText = MutableLiveData<String>()
    @JvmField val isSubmitEnabled = MutableLiveData(false)
    @JvmField val isConsentChecked = MutableLiveData(false)
    @JvmField val isFormEdited = MutableLiveData(false)
    val titleText = MutableLiveData<String?>(App.context().getString(R.string.txt_doc_rfc_desc))
    val secondNameText = MutableLiveData<String>()

    init {
        // The tag is read here, but its value is not kept.
        tagReader.loadTag().value
    }

    /**
     * Captured once at construction; a missing email becomes an empty string.
     */
    val savedEmail = groupHolder.repository.getUserEmail().value ?: ""

    /**
     * Initializers run in declaration order, so savedEmail is already set when RfcStatusJob
     * starts.
     */
    init {
        viewModelScope.launch(block = RfcStatusJob(this))
    }

    /**
     * True only when the stored limit equals the company-user flow type id.
     */
    fun isCompanyUser(): Boolean {
        return limitReader.loadLimit() == FlowTypeAccount.COMPANY_USER.id
    }

    /**
     * Records the checkbox state, then recomputes submit. A false isRfcValid disables submit at
     * once, but null (never validated) passes the early return and still ends disabled. Unchecking
     * clears rfcText and restores the default title. Checking also requires rfcText to be exactly
     * 12 characters.
     */
    fun updateSubmitState(isChecked: Boolean) {
        isConsentChecked.value = isChecked
        if (isRfcValid.value == false) {
            isSubmitEnabled.value = false
            return
        }
        val isEnabled: Boolean

        if ( isChecked == false) {
            rfcText.value = ""
            titleText.value = App.context().getString(R.string.txt_doc_rfc_desc)
            isEnabled = isRfcValid.value == true
        } else {
            isEnabled = (isRfcValid.value == true) && (rfcText.value?.length ?: 0) == 12
        }
        isSubmitEnabled.value = isEnabled
    }

    /**
     * The launch does not wait for the result. tipo_rfc is passed fourth, ahead of the email and
     * phone values.
     */
    fun submitCompanyData(rawRfc: String?, legalRep: String?, emailNotification: String?, phoneNotification: String?, tipo_rfc: Boolean) {
        viewModelScope.launch(
            block = SendTaxInformationCoroutine(
                this,
                rawRfc,
                legalRep,
                tipo_rfc,
                emailNotification,
                phoneNotification
            )
        )
    }

    fun onRfcTextChanged(str: CharSequence) {
        val rfc = str.toString()
        Log.i("Validacion", "isTypeRfc $rfc")

        // Lengths outside 12..13 skip the pattern checks and leave the result false.
        val onCharacterCount = rfc.length >= 12 && rfc.length <= 13

        var isRfcValid = false
        if (onCharacterCount) {
            val firstPart = rfc.substring(0, 4)
            val SecondPart = rfc.substring(4, 10)
            val thirdPart = rfc.substring(10, rfc.length)

            val nameRegex = "^([A-ZÑ\\x26]{4})?\$"
            val dateRegex = "^(([0-9]{2})(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1]))?\$"

            val nameDateMatch = firstPart.matches(nameRegex.toRegex())
                && SecondPart.matches(dateRegex.toRegex())

            // The suffix pattern needs three characters, so a 12-character input (two-character
            // thirdPart) always fails here and can only pass the fallback. Example: ABCD9001011A2
            // passes as ABCD, 900101, 1A2.
            isRfcValid = nameDateMatch
                && "(([A-Z0-9]){2}([A0-9]){1})?\$".toRegex().matches(thirdPart)

            // Three-letter layout: letters at 0..2, date at 3..8, suffix from 9. A 13-character
            // input leaves a four-character suffix and fails. Example: ABC900101XY3 passes. Month
            // must be 01..12 and day 01..31, with no check of month length.
            if (!isRfcValid) {
                isRfcValid = rfc.substring(0, 3).matches("^([A-ZÑ\\x26]{3})?\$".toRegex())
                    && rfc.substring(3, 9).matches(dateRegex.toRegex())
                    && rfc.substring(9).matches("([A-Z0-9]){2}([A0-9]){1}".toRegex())
            }
        }

        this.isRfcValid.value = isRfcValid
        isRfcNotEmpty.value = rfc.isNotEmpty()
        // Unedited forms need only a non-empty nameText. Edited forms also need secondNameText and
        // an rfcText length of 3..18.
        if (this.isRfcValid.value == false) {
            isSubmitEnabled.value = false
        } else {
            if(isFormEdited.value == false){
                val isValid = (this.isRfcValid.value == true) && (nameText.value?.isNotEmpty() == true)
                isSubmitEnabled.value =isValid
            }else{
                val isValid = (this.isRfcValid.value == true) && (nameText.value?.isNotEmpty() == true)
                    && (secondNameText.value?.isNotEmpty() == true) && ((rfcText.value?:"").length in 3..18)
                isSubmitEnabled.value = isValid
            }
        }
    }

    /**
     * The typed text goes into rfcText and nameText is not updated here. Submit stays disabled
     * until the form is edited. It also needs the length check and both name fields non-empty. A
     * null isRfcValid is not treated as invalid.
     */
    fun onNameTextChanged(str: CharSequence) {
        val name = str.toString()
        rfcText.value = name
        // Uses the raw input length, so 3 characters pass and 19 fail.
        val isFormat = str.length in 3..18

        if (this.isRfcValid.value == false) {
            isSubmitEnabled.value = false
        } else {
            if(isFormEdited.value == false){
                isSubmitEnabled.value = false
            }else{
                val isValid = (isFormat) && (nameText.value?.isNotEmpty() == true) && (secondNameText.value?.isNotEmpty() == true)
                isSubmitEnabled.value = isValid
            }
        }
    }

}
