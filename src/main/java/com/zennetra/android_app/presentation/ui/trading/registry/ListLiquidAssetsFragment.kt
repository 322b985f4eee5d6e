/*
 * Shows a list of backend countries in a recycler view. setupViews registers an observer on the
 * view model's countryList, then fetches the countries right away and writes them into that
 * LiveData. A fetch error becomes an error event on the view model instead. Each list the observer
 * receives is trimmed and handed to a new CountryAdapter whose selections go to
 * ListLiquidAssetsCountrySelected.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import app.trading.adapter.CountryAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.observeLiveData
import app.ui.binding.AbstractRecyclerBinding
import app.ui.trading.ListLiquidAssetsCountrySelected
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.CountryViewModel

class ListLiquidAssetsFragment : BaseFragment<AbstractRecyclerBinding>(R.layout.fragment_list_liquid_assets) {
    val viewModel: CountryViewModel by viewModel()
    var filter = ""

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        observeLiveData(viewModel.countryList, ::fillRecycler)
        // The data source is called straight from the fragment, and its Outcome is handled here
        // rather than inside the view model.
        val resp = viewModel.repository.dataSource.fetchBackendCountries()
        when (resp) {
            is Outcome.Success -> {
                (viewModel.countryList as MutableLiveData<Any?>).value = resp.value
            }

            is Outcome.Error -> {
                // The Error's second argument is true, and the message comes from the data source.
                viewModel.errorState.value = Event(UiState.Error(resp.message, true))
            }
            else -> {}
        }
    }

    private fun fillRecycler(items: MutableList<Any>) {
        // The first entry is dropped only when there are more than three: 5 items show 4, while 3
        // items show all 3. This changes the list object itself.
        if (items.isNotEmpty() && items.size > 3) items.removeAt(DEFAULT_INDEX)
        // A new adapter is built for every emission, and filter is read only at that moment, so
        // changing filter later has no effect until the next emission.
        val countryAdapter = CountryAdapter(requireContext(), filter)
        countryAdapter.onCountrySelected = ListLiquidAssetsCountrySelected(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = countryAdapter
        }
        countryAdapter.updateItems(items)
    }
}
