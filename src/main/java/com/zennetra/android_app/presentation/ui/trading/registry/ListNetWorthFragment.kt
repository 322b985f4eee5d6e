/*
 * Shows the catalog in a recycler view. The view model's countryList is observed first, then the
 * catalog is fetched directly and its value is pushed into that LiveData. A failed fetch sets an
 * error event instead. Each emitted list is trimmed and bound to a new CountryAdapter whose
 * selections go to ListNetWorthCountrySelected.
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
import app.ui.binding.RecyclerListBinding7
import app.ui.trading.ListNetWorthCountrySelected
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.CatalogViewModel

class ListNetWorthFragment : BaseFragment<RecyclerListBinding7>(R.layout.fragment_list_net_worth) {
    val viewModel: CatalogViewModel by viewModel()
    var filter = ""

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        observeLiveData(viewModel.countryList, ::fillRecycler)
        // The result comes back as an Outcome that is handled here. Only Success and Error change
        // any state.
        val resp = viewModel.repository.dataSource.fetchCatalog()
        when (resp) {
            is Outcome.Success -> {
                (viewModel.countryList as MutableLiveData<Any?>).value = resp.value
            }

            is Outcome.Error -> {
                viewModel.errorState.value = Event(UiState.Error(resp.message, true))
            }
            else -> {}
        }
    }

    private fun fillRecycler(items: MutableList<Any>) {
        // The first entry is removed only when the list holds four or more items: 4 becomes 3, and
        // 2 stays 2. The list passed in is changed in place.
        if (items.isNotEmpty() && items.size > 3) items.removeAt(DEFAULT_INDEX)
        // The adapter is rebuilt on every emission, and it uses the value filter has at that
        // point.
        val countryAdapter = CountryAdapter(requireContext(), filter)
        countryAdapter.onCountrySelected = ListNetWorthCountrySelected(this)
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = countryAdapter
        }
        countryAdapter.updateItems(items)
    }
}
