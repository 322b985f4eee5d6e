/*
 * Validates the registration's personal data and either submits it or hands back the results for
 * each field. Each field comes as a pair of its form index and its text. One Triple of index, pass
 * flag and error message is built per field in form order. Only when every check passes is
 * updateProfile called, with trimmed text. The outcome then sets validationResults and screenState
 * on the RegistrationViewModel, which the form reads to mark fields.
 */
package registry

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.UiState2
import app.format.StringUtilsKt
import java.util.Date

class PersonalDataSubmitAction(
    private val viewModel: RegistrationViewModel,
    private val firstName: Pair<Int, String>,
    private val middleName: Pair<Int, String>,
    private val lastName: Pair<Int, String>,
    private val email: Pair<Int, String>,
    private val birthday: Pair<Int, String>,
    private val americanNSS: String
) : () -> Unit {
    override fun invoke() {
        // Five entries, in the order first, middle and last name, email, birthday; the Int is the
        // field index taken from the pair, not the list position.
        val validationResults = mutableListOf<Triple<Int, Boolean, String>>()
        val isFirstNameValid = StringUtilsKt.isValidText(firstName.second)
        validationResults.add(
            Triple(
                firstName.first,
                isFirstNameValid,
                App.getString(R.string.validation_name_empty)
            )
        )

        val isMiddleNameValid = StringUtilsKt.isValidText(middleName.second)
        validationResults.add(
            Triple(
                middleName.first,
                isMiddleNameValid,
                App.getString(R.string.na)
            )
        )

        // An empty last name is accepted; a non-empty one needs at least two characters.
        val isLastNameValid = !((lastName.second).isNotEmpty() && (lastName.second).length < 2)
        validationResults.add(
            Triple(
                lastName.first,
                isLastNameValid,
                App.getString(R.string.na)
            )
        )

        // The email gets only the same text check as the names here; no format check is made in
        // this action.
        val isEmailValid = StringUtilsKt.isValidText(email.second)
        validationResults.add(
            Triple(
                email.first,
                isEmailValid,
                App.getString(R.string.validation_email_invalid)
            )
        )

        var date: Date? = null
        // A parse failure is caught inside, so date stays null and the birthday counts as invalid;
        // text not in the expanded format yields false.
        val isBirthdayParsed = try {
            date = try {
                DateUtils2.expandedFormat.parse(birthday.second)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            date != null
        } catch (exception: Exception) {
            exception.printStackTrace()
            date = null
            false
        }
        validationResults.add(
            Triple(
                birthday.first,
                isBirthdayParsed,
                App.getString(R.string.validation_error_invalid_date)
            )
        )

        // A failing check never reaches the repository. The results are wrapped in Success so that
        // one when handles both paths. date != null stands in for the birthday flag.
        val result: Outcome<*> =
            if (isFirstNameValid && isMiddleNameValid && isLastNameValid && isEmailValid && date != null) {
                viewModel.registrationInteractor.repository.updateProfile(
                    firstName.second.trim(),
                    middleName.second.trim(),
                    lastName.second.trim(),
                    email.second.trim(),
                    date,
                    americanNSS
                )
            } else Outcome.Success(validationResults)

        when (result) {
            is Outcome.Success<*> -> {
                // Update validation results to interact with UI.
                viewModel.validationResults.value = result.data as List<Triple<Int, Boolean, String>>?
            }
            is Outcome.Completed -> {
                // A saved profile clears the field marks and ends the loading state that
                // getBirthNextPerson set.
                viewModel.validationResults.value = listOf()
                viewModel.screenState.value = UiState2.Empty
            }
            is Outcome.Error -> {
                viewModel.screenState.value = UiState2.Error(result.message, true)
            }
            else -> { }
        }
    }
}
