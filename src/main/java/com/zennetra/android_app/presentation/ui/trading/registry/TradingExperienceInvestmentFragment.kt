/*
 * Shows a two-column grid of country options loaded by CountryLookupViewModel and moves to the
 * beneficiary step once a choice is saved. setupViews sends the options list to fillRecycler and
 * the step events to stepper, then asks the view model to load. Tapping an item hands its id to
 * persistSelectedCountry, and the outcome of that call comes back through stepEvent.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerBaseBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.stocklist.CountrySelectAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.CountryLookupViewModel

class TradingExperienceInvestmentFragment : BaseFragment<RecyclerBaseBinding>(R.layout.fragment_trading_experience_trading) {
    /**
     * Starts empty and is passed unchanged to each adapter that fillRecycler builds.
     */
    var origin: String = ""
    val viewModel: CountryLookupViewModel by viewModel()

    override fun setupViews() {
        observeLiveData(viewModel.options, ::fillRecycler)
        observeLiveData(viewModel.stepEvent, ::stepper)
        viewModel.loadOptions()
    }

    private fun fillRecycler(list: MutableList<Any>) {
        // Drops the first entry only when more than three items arrive: four items are shown as
        // three, while three or fewer are shown in full. The received list object is itself
        // modified.
        if (list.isNotEmpty() && list.size > 3) {
            list.removeAt(0)
        }

        val adapter = CountrySelectAdapter(
            requireContext(),
            origin
        )

        adapter.onCountrySelected = { countryItem ->
            viewModel.persistSelectedCountry(countryItem.id)
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 2)
            this.adapter = adapter
        }

        adapter.updateItems(list)
    }

    private fun stepper(uiState: Event<ProcessStep>) {
        // A null from consume() skips the step. Loading does nothing, Empty navigates on, and
        // Error shows its message as a toast.
        uiState.consume()?.let { uiStateUnwrapped ->
            when (uiStateUnwrapped) {
                is ProcessStep.Loading -> {
                }
                is ProcessStep.Empty -> {
                    findNavController().navigate(R.id.action_tradingExperienceInvestment_to_tradingBeneficiary)
                }
                is ProcessStep.Error -> {
                    showToastMessage(uiStateUnwrapped.message)
                }
                else -> {}
            }
        }
    }

}
