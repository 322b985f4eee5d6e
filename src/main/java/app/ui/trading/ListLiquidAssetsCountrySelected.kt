/*
 * Handles a country pick on the liquid assets list. The id is saved through the liquid assets data
 * source and the outcome becomes a one-shot UI state. The fragment's filter is then set to the
 * same id before it navigates on.
 */
package app.ui.trading

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.trading.registry.ListLiquidAssetsFragment
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

class ListLiquidAssetsCountrySelected(private val fragment: ListLiquidAssetsFragment) :
    (Country) -> Unit {

    override fun invoke(country: Country) {
        val id = country.id
        val viewModel = fragment.viewModel
        val outcome = viewModel.liquidAssetsRepository
                .liquidAssetsDataSource
                .saveListLiquidAsset(id)
        val state = viewModel.saveLiquidAssetsState
        // Error states carry the outcome's message plus the flag true. An outcome that is neither
        // Completed nor Error publishes nothing, yet the navigation still runs.
        if (outcome is Outcome.Completed) {
            state.setValue(ConsumableValue(UiState2.Success))
        } else if (outcome is Outcome.Error) {
            state.setValue(ConsumableValue(UiState2.Error(outcome.message, true)))
        }

        fragment.filter = country.id
        fragment.findNavController().navigate(R.id.to_dateRangeCheckBox)
    }

}
