/*
 * Lets the user choose a destination account, either from a favorites list or from a searchable
 * list of accounts. Both lists come from TransferFavoritesViewModel, which is loaded once through
 * loadInfo and reports progress in loadState. Typing in the search view filters the search
 * adapter, and tapping a search result navigates to the detail screen with the amount taken from
 * this screen's arguments and the tapped account serialized as JSON. The dataLoaded flag, set by
 * the loadState observer, keeps the load from running again when the view is recreated on the same
 * fragment instance.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.SearchListBinding3
import app.ui.transfer.AccountCompactAdapter
import app.ui.transfer.TransferAccountAdapter
import app.ui.transfer.TransferAccountFilter
import app.viewmodel.transfer.TransferFavoritesViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.showAcceptDialog
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel
import transfer.TransferFavoritesFragmentArgs

/**
 * Selector de cuenta destino con secciones de favoritos y resultados de búsqueda.
 */
class TransferFavoritesFragment : BaseFragment<SearchListBinding3>(R.layout.fragment_transfer_favorites) {

    private val viewModel: TransferFavoritesViewModel by viewModel()
    val args: TransferFavoritesFragmentArgs by navArgs()
    /**
     * A field of the fragment instance rather than the view, so it survives view recreation; only
     * the loadState observer sets it.
     */
    private var dataLoaded = false
    /**
     * Both adapters are created once per fragment instance and reattached to the new RecyclerViews
     * each time setupViews runs.
     */
    private val favoritesAdapter by lazy {
        AccountCompactAdapter().apply {
            onItemClick = FavoriteAccountSelectedHandler2(this@TransferFavoritesFragment)
        }
    }

    private val searchAdapter by lazy {
        TransferAccountAdapter().apply {
            // The position is ignored; only the tapped account is forwarded.
            onItemClick = { _, data ->
                findNavController().navigate(
                    R.id.action_transferFavoritesFragment_to_transferDetailFragment,
                    Bundle().apply {
                        putFloat("amount", args.amount)
                        // The account travels as a JSON string built with TransferAccount's
                        // serializer, so the receiving screen must decode it with the same
                        // serializer.
                        putString("favoriteAccount", Json.encodeToString(TransferAccount.serializer(), data))
                    },
                    null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // No vuelve a cargar si una carga anterior ya terminó.
        if (!dataLoaded) {
            // Posting Loading before loadInfo starts means a loadState observer sees the loading
            // state first; setValue must run on the main thread.
            viewModel.loadState.setValue(UiState2.Loading(0))
            viewModel.loadInfo()
        }
    }

    override fun setupViews() {
        // Each emission replaces the favorites shown rather than appending to them.
        viewModel.favorites.observe(viewLifecycleOwner) {
            favoritesAdapter.updateItems(it)
        }
        with(binding.secondaryList) {
            setHasFixedSize(true)
            adapter = favoritesAdapter
        }

        viewModel.accounts.observe(viewLifecycleOwner) {
            searchAdapter.updateItems(it)
        }
        with(binding.list) {
            setHasFixedSize(true)
            adapter = searchAdapter
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // A new filter is built on every keystroke, and newText may be null when the query
                // is cleared.
                TransferAccountFilter(searchAdapter).filter(newText)
                return false
            }

            // Returning false on submit leaves submission to the search view's default handling,
            // since filtering already happens as text changes.
            override fun onQueryTextSubmit(query: String?): Boolean = false
        })
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState2.Loading -> {
                    showChildDialog(null)
                }

                is UiState2.Error -> {
                    // An error also marks the data as loaded, so recreating the view afterwards
                    // does not retry the load.
                    dataLoaded = true
                    dismissDialog()
                    showAcceptDialog(
                        this@TransferFavoritesFragment,
                        state.message,
                        SimpleAlertDialog.AlertType.ERROR
                    )
                }

                is UiState2.Empty -> {
                    // Empty marks a finished load here: the loading dialog is closed and no alert
                    // is shown.
                    dataLoaded = true
                    dismissDialog()
                }

                else -> {}
            }
        }
    }
}
