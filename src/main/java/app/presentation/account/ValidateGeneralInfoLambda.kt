package app.presentation.account

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2

/**
 * The confirm button of the beneficiary's general data, as the SDK's shared click listener sends
 * it: each field comes with its key (0 name, 1 and 2 the last names, 3 the birth date as shown,
 * 4 the phone). The checks are those of [BeneficiaryInfoGeneralViewModel.validate], except that
 * the phone must have the digits of the selected country ([maxDigits]). The birth date was checked
 * on the screen before the button was enabled, so here it only has to be present.
 */
class ValidateGeneralInfoLambda(
    private val viewModel: BeneficiaryInfoGeneralViewModel,
    private val name: Pair<Int, String>,
    private val lastNameFather: Pair<Int, String>,
    private val lastNameMother: Pair<Int, String>,
    private val birthDate: Pair<Int, String>,
    private val phone: Pair<Int, String>,
    private val maxDigits: Int,
) : () -> Unit {

    override fun invoke() {
        viewModel.validationState.value = UiState2.Loading(0)
        val twoCharacters = App.getStringById(R.string.enter_at_least_two_characters)
        val mother = lastNameMother.second
        val checks = listOf(
            Triple(name.first, name.second.trim().length >= 2, twoCharacters),
            Triple(lastNameFather.first, lastNameFather.second.trim().length >= 2, twoCharacters),
            Triple(lastNameMother.first, mother.isEmpty() || mother.trim().length >= 2, twoCharacters),
            Triple(birthDate.first, birthDate.second.isNotBlank(), App.getStringById(R.string.txt_label_error_invalid_date)),
            Triple(
                phone.first,
                phone.second.length == maxDigits && phone.second.all { it.isDigit() },
                App.getStringById(R.string.enter_a_full_number)
            )
        )
        if (checks.all { it.second }) {
            viewModel.fieldErrors.value = ArrayList()
            viewModel.validationState.value = UiState2.Empty
        } else {
            viewModel.fieldErrors.value = checks
        }
    }
}
