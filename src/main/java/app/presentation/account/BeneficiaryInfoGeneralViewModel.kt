package app.presentation.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import verification.PhoneRepository
import java.util.Calendar
import java.util.Date

/**
 * General data of a beneficiary: loads the phone country codes and checks the name, last names,
 * birth date and phone before the address step. Field keys: 0 name, 1 father's last name,
 * 2 mother's last name, 3 birth date, 4 phone.
 */
class BeneficiaryInfoGeneralViewModel(
    val countryRepository: PhoneRepository
) : BaseViewModel2() {

    val countriesState = MutableLiveData<UiState2>()
    val countries = MutableLiveData<List<PhoneCountry>>()

    /** One (field key, valid, message) entry for each field; empty when the form passed. */
    val fieldErrors = MutableLiveData<List<Triple<Int, Boolean, String>>?>()

    /** Loading at each check, then Empty when the form passed. */
    val validationState = MutableLiveData<UiState2>()

    /**
     * Loading, then Empty with the codes in countries; an error puts its message in the state and
     * leaves countries as it was.
     */
    fun loadCountryCodes() {
        viewModelScope.launch {
            countriesState.value = UiState2.Loading(0)
            when (val result = countryRepository.getCountryCodes()) {
                is Outcome.Success -> {
                    countriesState.value = UiState2.Empty
                    countries.value = result.data
                }
                is Outcome.Error -> countriesState.value = UiState2.Error(result.message, true)
                else -> {}
            }
        }
    }

    /**
     * The name and father's last name are required with at least two characters; the mother's
     * last name may be empty. The phone needs ten digits. The birth date must lie in the past.
     */
    fun validate(name: String, lastNameFather: String, lastNameMother: String, phone: String, birthday: Date) =
        checkGeneralInfo(name, lastNameFather, lastNameMother, birthday.before(Calendar.getInstance().time), phone, 10)

    /**
     * The checks of the beneficiary's general data, keyed 0 name, 1 and 2 the last names, 3 the
     * birth date and 4 the phone, which needs [phoneDigits] digits. All passing posts an empty
     * error list and Empty; otherwise the checks go to [fieldErrors].
     */
    fun checkGeneralInfo(
        name: String,
        lastNameFather: String,
        lastNameMother: String,
        birthDateValid: Boolean,
        phone: String,
        phoneDigits: Int
    ) {
        validationState.value = UiState2.Loading(0)
        val twoCharacters = App.getStringById(R.string.enter_at_least_two_characters)
        val checks = listOf(
            Triple(0, name.trim().length >= 2, twoCharacters),
            Triple(1, lastNameFather.trim().length >= 2, twoCharacters),
            Triple(2, lastNameMother.isEmpty() || lastNameMother.trim().length >= 2, twoCharacters),
            Triple(3, birthDateValid, App.getStringById(R.string.txt_label_error_invalid_date)),
            Triple(4, phone.length == phoneDigits && phone.all { it.isDigit() }, App.getStringById(R.string.enter_a_full_number))
        )
        if (checks.all { it.second }) {
            fieldErrors.value = ArrayList()
            validationState.value = UiState2.Empty
        } else {
            fieldErrors.value = checks
        }
    }
}
