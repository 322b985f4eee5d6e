/*
 * Searches for an address by place as the user types, lists the matching places, and forwards the
 * picked address, or a blank one, to the next migration step. Each query change goes to
 * viewModel.search. The places LiveData refills the adapter, and loadState shows or dismisses a
 * dialog. When viewModel.address receives a non-null value, the fragment navigates and then resets
 * the value to null.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import android.content.Context
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import app.ui.binding.AbstractSearchBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showToastMessage
import syvirel.MigrationAddressArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.places.PlaceAdapter
import app.viewmodel.SearchAddressViewModel

class MigrationSearchAddressPlacesFragment : BaseFragment<AbstractSearchBinding>(R.layout.fragment_migration_search_address), SearchView.OnQueryTextListener {
    /**
     * Set in onAttach by a cast, so a host that is not BeginMigrationActivity throws
     * ClassCastException.
     */
    private var activity: BeginMigrationActivity? = null
    val viewModel: SearchAddressViewModel by viewModel()
    /**
     * Lazy, so the adapter is built on first use in setupViews.
     */
    private val adapter: PlaceAdapter by lazy { PlaceAdapter(SearchQueryHandler(this)) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as BeginMigrationActivity
    }

    override fun setupViews() {
        activity?.binding?.toolbar?.visibility = View.VISIBLE
        binding.btnNext.setDebouncedClickListener {
            // Moves on with a new Address() rather than a search result.
            findNavController().navigate(MigrationAddressArgs(Address()))
            binding.searchView.clearFocus()
            // Resetting to null means the address observer below ignores this value.
            viewModel.address.setValue(null)
        }
        binding.searchView.setOnQueryTextListener(this)
        binding.resultsList.setHasFixedSize(true)
        binding.resultsList.adapter = adapter

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState2.Error -> showToastMessage(state.message)
                else -> Unit
            }
        }

        viewModel.places.observe(viewLifecycleOwner) { places ->
            adapter.updateItems(places)
        }

        // Loading opens the dialog, Error and Empty close it, and any other state leaves it as it
        // is.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            if (state is UiState2.Loading) {
                showChildDialog()
            } else if (state is UiState2.Error) {
                dismissDialog()
                showToastMessage(state.message)
            } else if (state is UiState2.Empty) {
                dismissDialog()
            }
        }
        viewModel.address.observe(viewLifecycleOwner) { addressResult ->
            if (addressResult != null) {
                findNavController().navigate(MigrationAddressArgs(addressResult))
                binding.searchView.clearFocus()
                // LiveData hands its last value to a new observer, so without this reset a
                // recreated view would navigate again with the same address.
                viewModel.address.setValue(null)
            }
        }
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.requestFocus()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit to the SearchView's default handling, because searching
        // already runs on each text change.
        return false
    }

    override fun onQueryTextChange(query: String?): Boolean {
        // A blank query empties the result list before searching
        if (query.isNullOrBlank()) {
            // A blank query empties the list, and search still runs with that same query, for
            // example "".
            adapter.places.clear()
            adapter.notifyDataSetChanged()
        }
        viewModel.search(query)
        return true
    }
}
