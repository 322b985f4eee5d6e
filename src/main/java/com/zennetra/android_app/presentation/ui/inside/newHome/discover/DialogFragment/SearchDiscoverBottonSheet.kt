/*
 * Bottom sheet that searches companies page by page. Typing calls searchWithMode with the trimmed
 * query, and results from the view model either replace or extend the SearchAdapter list.
 * SearchEndlessScrollListener asks for further pages while the list scrolls. The sheet and the
 * listener share one lazily built adapter and the public viewModel, whose page and lastQuery the
 * listener changes. A load-state observer switches between the progress row, the empty state and
 * the loading flag.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.discover.DialogFragment

import app.trading.adapter.SearchAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import app.ui.binding.SearchResultsBinding2
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.trimmedText
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.search.SearchEditorActionListener
import app.viewmodel.trading.SearchCompaniesViewModel

class SearchDiscoverBottonSheet : BaseBottomSheetDialogFragment<SearchResultsBinding2>(R.layout.bottom_sheet_search_discover) {
    val viewModel: SearchCompaniesViewModel by viewModel()

    override fun initViews() {
        getBinding().filter = viewModel

        // Show keyboard with delay
        getBinding().search.postDelayed({
            getBinding().search.requestFocus()
            getBinding().search.context.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(getBinding().search, InputMethodManager.SHOW_IMPLICIT)
        }, 150)

        // Kept as a Lazy so the scroll listener receives this same adapter instance instead of
        // building its own; it is created on first use.
        val adapterLazy = lazy {
            SearchAdapter().apply {
                onItemClick = CompanyDetailSelectedHandler(this@SearchDiscoverBottonSheet)
                lifecycle.addObserver(this)
            }
        }
        val adapter by adapterLazy

        val scrollListener by lazy {
            // Reads the list's layout manager when first accessed, which happens when the listener
            // is added below.
            SearchEndlessScrollListener(this@SearchDiscoverBottonSheet, adapterLazy, getBinding().listView.layoutManager)
        }


        // Setup search input
        getBinding().search.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each edit, deletions included, calls searchWithMode with the trimmed text.
                    viewModel.searchWithMode(getBinding().search.trimmedText())
                    App.instance.trackEvent()
                }
            })

            setOnEditorActionListener(SearchEditorActionListener(0, this@SearchDiscoverBottonSheet))
        }

        // Setup RecyclerView
        getBinding().listView.apply {
            setHasFixedSize(true)
            this.adapter = adapter
            addOnScrollListener(scrollListener)

        }

        getBinding().loading = false

        // Observers
        viewModel.searchResults.observe(this) { (mode, list) ->
            if (mode == 1) {
                // Mode 1 replaces the list; any other mode appends the new items to what is
                // already shown.
                adapter.updateItems(list)
            } else {
                adapter.appendItems(list)
            }

            // Resets the flag that the scroll listener set when it requested this page.
            scrollListener.loading = false

        }

        viewModel.loadState.observe(this) { state ->
            if (state is UiState2.Error) {
                adapter.setShowProgress(false)
                getBinding().emptyState = false
                // On error the loading flag stays true unless the message contains "vacio"; the
                // empty state is hidden either way.
                getBinding().loading = !state.message.contains("vacio")
            } else {
                // Only Empty changes the views here; Loading and other states leave them as they
                // are.
                if (state == UiState2.Empty) {
                    adapter.setShowProgress(false)
                    getBinding().emptyState = true
                }
            }
        }

        viewModel.searchEventAlias.observe(this) { listDis ->

            if (listDis.equals("top")) {
                getBinding().emptyText.text = getString(R.string.discover_empty)
            } else {
                getBinding().emptyText.text = "Resultados de búsqueda"
            }

        }
        // Set before the first search; the scroll listener's 15-item page check relies on this
        // same size.
        viewModel.pageSize = 15
        viewModel.searchWithMode()
    }

}
