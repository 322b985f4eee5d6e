/*
 * Loads the country list from the view model's repository and shows it as a vertical list.
 * setupViews registers the countries observer first, then posts either the list to countries or an
 * error to processStep. fillRecycler builds a fresh CountryAdapter for each list it receives.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import app.trading.adapter.CountryAdapter
import app.ui.binding.RecyclerBinding3
import app.ui.trading.InvestmentStrategyCountrySelected
import app.viewmodel.trading2.CountryListViewModel

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.observeLiveData

import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentStrategyFragment : BaseFragment<RecyclerBinding3>(
    R.layout.fragment_investment_strategy
) {

    val viewModel by viewModel<CountryListViewModel>()

    /**
     * Read only when fillRecycler creates an adapter, so a change takes effect on the next list
     * delivery.
     */
    var searchText: String = ""

    override fun setupViews() {
        with(this.viewModel) {
            observeLiveData(this@InvestmentStrategyFragment, countries, ::fillRecycler)
            // The repository call runs inline in setupViews. postValue delivers the result later
            // on the main thread, so fillRecycler runs after setupViews returns. countries is cast
            // to MutableLiveData so the fragment can post to it. Errors go to processStep wrapped
            // in ConsumableValue with show set to true. Other outcomes are ignored.
            when (val outcome = this.countryUseCase.countryRepository.getCountryList()) {
                is Outcome.Success -> (this.countries as MutableLiveData<List<CountryResponse>>).postValue(outcome.value)
                is Outcome.Error -> this.processStep.postValue(
                    ConsumableValue(
                        ProcessStep.Error(
                            outcome.message,
                            true
                        )
                    )
                )
                else -> {}
            }
        }
    }

    private fun fillRecycler(gridItems: List<CountryResponse>) {
        // Each call makes a new adapter with searchText as it stands and routes selections to an
        // InvestmentStrategyCountrySelected holding this fragment.
        val countryAdapter = CountryAdapter(requireContext(), searchText).apply {
            this.onCountrySelected = InvestmentStrategyCountrySelected(this@InvestmentStrategyFragment)
        }

        binding.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
            this.adapter = countryAdapter
        }
        countryAdapter.updateItems(gridItems)
    }

    companion object {
        const val position = 0
    }
}
