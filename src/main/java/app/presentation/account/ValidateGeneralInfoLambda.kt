package app.presentation.account


/**
 * The confirm button of the beneficiary's general data, as the SDK's shared click listener sends
 * it: each field comes with its key (0 name, 1 and 2 the last names, 3 the birth date as shown,
 * 4 the phone). It runs the view model's checks ([BeneficiaryInfoGeneralViewModel.checkGeneralInfo])
 * with the phone digits of the selected country ([maxDigits]). The birth date was checked on the
 * screen before the button was enabled, so here it only has to be present.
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

    override fun invoke() = viewModel.checkGeneralInfo(
        name.second,
        lastNameFather.second,
        lastNameMother.second,
        birthDate.second.isNotBlank(),
        phone.second,
        maxDigits
    )
}
