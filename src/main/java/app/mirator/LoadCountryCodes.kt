/*
 * Loads the list of phone country codes through the view model's countryRepository and publishes
 * the status to countryCodesState and the list to countryCodes. Must run on the main thread
 * because it uses setValue.
 */
package app.mirator

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class LoadCountryCodes(private val viewModel: MiraTorInfoViewModel) {

    suspend operator fun invoke() {
        ScreenLoading.setLoading(0, viewModel.countryCodesState)
        when (val countryCodesOutcome = viewModel.countryRepository.getCountryCodes()) {
            is Outcome.Error -> viewModel.countryCodesState.setValue(UiState2.Error(countryCodesOutcome.message, true))
            is Outcome.Success -> {
                // After an Error, or any outcome other than Success, countryCodes keeps its
                // earlier list.
                viewModel.countryCodesState.setValue(UiState2.Empty)
                viewModel.countryCodes.setValue(countryCodesOutcome.data)
            }
            else -> {}
        }
    }

}
