/*
 * Saves the picked civil status, reports the outcome through the view model's state and then moves
 * on to the next registration screen.
 */
package app.ui.trading

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.trading.registry.CivilStatusFragment
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

class CivilStatusCountryCallback(private val fragment: CivilStatusFragment) : (Country) -> Unit {
    override fun invoke(country: Country) {
        val id = country.id
        val viewModel = fragment.viewModel
        // The repository is called directly and its outcome is read right away, bypassing any
        // logic the use case itself might add.
        val outcome = viewModel.saveCivilStatusUseCase.repository.saveCivilStatus(id)
        val state = viewModel.state
        // Completed posts a Success state and Error posts an Error state with its message. Any
        // other outcome leaves the state unchanged.
        if (outcome is Outcome.Completed) {
            state.setValue(ConsumableValue(UiState2.Success))
        } else if (outcome is Outcome.Error) {
            state.setValue(ConsumableValue(UiState2.Error(outcome.message, true)))
        }
        // Navigation below runs whatever the save outcome was. For example, an ocupation argument
        // of "SELFEMPLOYED" goes to the employee screen, and any other value goes to the politics
        // screen.
        fragment.selectedValue = country.id
        if (fragment.navArgs.value.ocupation == "EMPLOYED" || fragment.navArgs.value.ocupation == "SELFEMPLOYED") {
            fragment.findNavController().navigate(R.id.action_employeeFragment, null, null)
        } else {
            fragment.findNavController().navigate(R.id.action_politicsFragment, null, null)
        }
    }
}
