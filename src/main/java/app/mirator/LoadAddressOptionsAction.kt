/*
 * Wraps one validation of eight numbered address entries as a no-argument action, running the
 * validator synchronously when invoked. Success publishes the per-entry results to options without
 * touching loadState, and Completed publishes an empty list and sets loadState to Empty. Error
 * sets only loadState, so options keeps its earlier value.
 */
package app.mirator

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class LoadAddressOptionsAction(
    private val viewModel: MiraTorAddressViewModel,
    private val firstOption: Pair<Int, String>,
    private val secondOption: Pair<Int, String>,
    private val thirdOption: Pair<Int, String>,
    private val fourthOption: Pair<Int, String>,
    private val fifthOption: Pair<Int, String>,
    private val sixthOption: Pair<Int, String>,
    private val seventhOption: Pair<Int, String>,
    private val eighthOption: Pair<Int, String>
) : () -> Unit {
    override fun invoke() {
        // Each Pair holds an entry id and its text, and validateFields calls the same validator
        // with ids 0 to 7.
        val result = viewModel.optionsRepository.validateAddress(
            firstOption = firstOption,
            secondOption = secondOption,
            thirdOption = thirdOption,
            fourthOption = fourthOption,
            fifthOption = fifthOption,
            sixthOption = sixthOption,
            seventhOption = seventhOption,
            eighthOption = eighthOption
        )
        if (result is Outcome.Success)
            viewModel.options.setValue(result.data)
        else if (result is Outcome.Completed) {
            viewModel.options.setValue(arrayListOf())
            viewModel.loadState.setValue(UiState2.Empty)
        } else if (result is Outcome.Error)
            viewModel.loadState.setValue(
                UiState2.Error(
                    result.message,
                    true
                )
            )
    }
}
