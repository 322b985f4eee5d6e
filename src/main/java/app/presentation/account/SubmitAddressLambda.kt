package app.presentation.account

import address.AddressBuilder
import app.viewmodel.validation.BaseConfirmAddressViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

/**
 * The confirm button of the beneficiary's address, as the SDK's shared click listener sends it:
 * each field comes with its key (0 postal code, 1 state, 2 city, 3 colony, 4 street, 5 exterior
 * and 6 interior number, 7 reference). The fields are checked as [AddressBuilder.buildOutcome]
 * does. Missing fields go to fieldErrors; when all are present the check state becomes Empty,
 * on which the screen goes on. The state is cleared after each result so it is delivered once.
 */
class SubmitAddressLambda(
    private val viewModel: BaseConfirmAddressViewModel,
    private val zipCode: Pair<Int, String>,
    private val state: Pair<Int, String>,
    private val city: Pair<Int, String>,
    private val colony: Pair<Int, String>,
    private val street: Pair<Int, String>,
    private val extNum: Pair<Int, String>,
    private val intNum: Pair<Int, String>,
    private val reference: Pair<Int, String>,
) : () -> Unit {

    override fun invoke() {
        viewModel.loadState.value = UiState2.Loading(0)
        when (val outcome = AddressBuilder.buildOutcome(zipCode, state, city, colony, street, extNum, intNum, reference)) {
            is Outcome.Success -> {
                viewModel.fieldErrors.value = outcome.data
            }
            is Outcome.Completed -> {
                viewModel.fieldErrors.value = ArrayList()
                viewModel.loadState.value = UiState2.Empty
            }
            is Outcome.Error -> {
                viewModel.loadState.value = UiState2.Error(outcome.message, true)
            }
        }
        viewModel.loadState.value = null
    }
}
