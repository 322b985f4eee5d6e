/*
 * Checks five contact form fields against length rules and writes the results to the view model.
 * Each field arrives as a pair of an id and its text, and the id is copied unchanged into the
 * result. Runs synchronously when invoked and must be called on the main thread, since it uses
 * setValue.
 */
package app.mirator

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2
import format.isNotBlank

class ValidateMiraTorForm(
    private val viewModel: MiraTorInfoViewModel,
    private val name: Pair<Int, String>,
    private val fatherLastName: Pair<Int, String>,
    private val motherLastName: Pair<Int, String>,
    private val phone: Pair<Int, String>,
    private val phoneLength: Int,
    private val relationship: Pair<Int, String>,
) : () -> Unit {

    override fun invoke() {
        // Name must satisfy format.isNotBlank, while each other field also passes when left empty.
        val nameIsValid = name.second.isNotBlank()
        val fatherLastNameIsValid =
            fatherLastName.second.isEmpty() || fatherLastName.second.length >= 2
        val motherLastNameIsValid =
            motherLastName.second.isEmpty() || motherLastName.second.length >= 2
        // Phone must match phoneLength exactly: with phoneLength 10, "55123" fails and "" passes.
        val phoneIsValid = phone.second.isEmpty() || phone.second.length == phoneLength
        val relationshipIsValid = relationship.second.isEmpty() || relationship.second.length >= 3
        // If any field fails, all five triples are returned, passing ones included, each paired
        // with its message.
        val result = when {
            (nameIsValid && fatherLastNameIsValid && motherLastNameIsValid && phoneIsValid && relationshipIsValid) -> Outcome.Completed
            else -> Outcome.Success(arrayListOf(
                Triple(name.first, nameIsValid, App.getString(2132019302)),
                Triple(fatherLastName.first, fatherLastNameIsValid, App.getString(R.string.enter_at_least_two_characters)),
                Triple(motherLastName.first, motherLastNameIsValid, App.getString(R.string.enter_at_least_two_characters)),
                Triple(phone.first, phoneIsValid, App.getString(R.string.enter_a_full_number)),
                Triple(relationship.first, relationshipIsValid, App.getString(R.string.enter_at_least_three_characters)),
            ))
        }
        when(result){
            is Outcome.Success -> {
                viewModel.fieldValidations.setValue(result.data)
            }
            is Outcome.Completed -> {
                // When every field passes, old errors are cleared with an empty list and loadState
                // becomes Empty. When a field fails, loadState is left unchanged.
                viewModel.fieldValidations.setValue(ArrayList())
                viewModel.loadState.setValue(UiState2.Empty)
            }
            is Outcome.Error -> {
                viewModel.loadState.setValue(UiState2.Error(result.message, true))
            }
        }
    }
}
