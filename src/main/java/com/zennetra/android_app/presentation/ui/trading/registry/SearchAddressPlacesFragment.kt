/*
 * Lets the user type an address, lists matching places from SearchAddressViewModel and opens the
 * address form. Each query change calls search, and the adapter's callback calls search again with
 * a place id. When the view model publishes a non-null address, the fragment navigates to the form
 * with it and clears that value; btnNext opens the form with a blank Address instead.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import app.ui.places.PlaceAdapter
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.SearchListBinding5 as SearchListBinding
import app.ui.trading.AddressPlacesToFormAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.SearchAddressViewModel

class SearchAddressPlacesFragment : BaseFragment<SearchListBinding>(
    R.layout.fragment_search_address_places
), SearchView.OnQueryTextListener {

    val searchViewModel by viewModel<SearchAddressViewModel>()
    /**
     * Created on first access in setupViews; the adapter reports a place back as an id and a
     * description through onQueryValueChanged.
     */
    private val adapter by lazy { PlaceAdapter(::onQueryValueChanged) }

    override fun setupViews() {
        binding.btnNext.setDebouncedClickListener {
            findNavController().navigate(
                AddressPlacesToFormAction(Address())
            )
            binding.searchView.clearFocus()
            searchViewModel.address.setValue(null)
        }

        binding.searchView.setOnQueryTextListener(this)

        binding.itemList.setHasFixedSize(true)
        binding.itemList.adapter = adapter

        searchViewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Error -> showToastMessage(it.message)
                else -> {}
            }

        }

        searchViewModel.places.observe(viewLifecycleOwner) { places ->
            adapter.updateItems(places)
        }

        // Loading shows the child dialog; Error and Empty both dismiss it, and Error also shows
        // the message.
        searchViewModel.loadState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> showChildDialog()
                is UiState.Error -> {
                    dismissDialog()
                    showToastMessage(it.message)
                }
                is UiState.Empty -> dismissDialog()
                else -> {}
            }
        }

        searchViewModel.address.observe(viewLifecycleOwner) {
            it?.let {
                findNavController().navigate(
                    AddressPlacesToFormAction(it)
                )
                binding.searchView.clearFocus()
                // Reset to null so that LiveData, which replays its latest value to a new observer
                // when this view is recreated, does not open the form a second time.
                searchViewModel.address.setValue(null)
            }
        }

        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.requestFocus()
    }

    private fun onQueryValueChanged(id: String, description: String) {
        // Passes the description as the query and the id as the second argument.
        searchViewModel.search(description, id)
    }

    override fun onQueryTextChange(query: String?): Boolean {
        // A blank or null query empties the list at once rather than waiting for results; search
        // is still called with that query.
        if (query.isNullOrBlank()) {
            adapter.places.clear()
            adapter.notifyDataSetChanged()
        }
        searchViewModel.search(query)
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    companion object {
        private const val INDEX = 0
    }
}
