/*
 * Shows a searchable, paged list of Flinkers for picking one. On start it decodes any already
 * chosen Flinkers passed as a JSON list extra and runs a search with an empty filter. It searches
 * again on each text change and fetches further pages when RecyclerPaginationListener asks the
 * view model for them. Each delivery of the view model's flinkersResult refreshes the adapter, and
 * a tap goes to FlinkerSelectionHandler, which returns the choice and finishes.
 */
package com.zennetra.android_app.presentation.ui.inside.flinker

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.inside.Flinker
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.trimmedText
import app.ui.binding.SearchListBinding6
import divider.ColorProvider
import divider.InsetProvider
import divider.ListDividerDecoration
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.exchange.SearchFlinkersViewModel
import app.ui.flinker.FlinkerAdapter
import app.ui.flinker.SearchEditorActionListener

class SearchFlinkersActivity : BaseSessionActivity<SearchListBinding6>(
    R.layout.activity_search_flinkers
) {

    val viewModel: SearchFlinkersViewModel by viewModel()

    /**
     * Filled only from the incoming extra; FlinkerSelectionHandler checks taps against it by name.
     */
    val selectedFlinkers = ArrayList<Flinker>()

    /**
     * Built on first use, with a click handler that keeps a reference to this activity.
     */
    private val adapterLazy = lazy {
        FlinkerAdapter().apply {
            onItemClick = FlinkerSelectionHandler(this@SearchFlinkersActivity, this)
        }
    }

    val adapter by adapterLazy

    /**
     * Lazy so binding.list is read only when onCreate first needs it; the same instance is
     * registered on the list and reset by the result observer.
     */
    private val scrollListenerLazy = lazy {
        RecyclerPaginationListener(this, binding.list.layoutManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarDefaults(true)

        // Init
        val stringProvidedAsSelected = intent.getStringExtra("com.zennetra.android_app.SELECTED")
        // A missing extra means nothing is preselected; a present one must decode as a JSON list
        // of Flinker, or decoding throws.
        if (stringProvidedAsSelected != null) {
            val flinkersProvided = Json.decodeFromString(
                ListSerializer(Flinker.serializer()),
                stringProvidedAsSelected
            )
            selectedFlinkers.addAll(flinkersProvided)
        }

        with(binding.search) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Searches with the trimmed text after every edit, including deletions down to an
                // empty box.
                override fun afterTextChanged(s: Editable?) {
                    // Perform search as the user types
                    viewModel.search(binding.search.trimmedText(), false)
                }
            })
            setOnEditorActionListener(SearchEditorActionListener(this@SearchFlinkersActivity))
            requestFocus()
        }

        with(binding.list) {
            // Optimizing setup:
            setHasFixedSize(true)

            // Data
            adapter = this@SearchFlinkersActivity.adapter

            // Add a divider with an inset and a color
            val dividerBuilder = ListDividerDecoration.Builder(this@SearchFlinkersActivity)
            dividerBuilder.showLastDivider = true
            val dimensionPixelSize =
                dividerBuilder.resources.getDimensionPixelSize(R.dimen.list_divider_margin_inset)
            dividerBuilder.insetProvider = InsetProvider(dimensionPixelSize)
            val dividerColor = ContextCompat.getColor(this@SearchFlinkersActivity, R.color.cat_divider)
            dividerBuilder.colorProvider = ColorProvider(dividerColor)
            dividerBuilder.adapter = this@SearchFlinkersActivity.adapter
            addItemDecoration(ListDividerDecoration(dividerBuilder))

            // Scroll
            addOnScrollListener(scrollListenerLazy.value)
        }

        //region Observe
        getViewModel().uiState.observe(this) {
            // Search stays enabled unless the state is an error flagged to show; any other state
            // enables it again.
            binding.searchEnabled = !(it is UiState2.Error && it.show)
        }
        // Each delivery pairs a page number with its items and also clears the loading flag that
        // onLoadMore sets, which allows the next page request.
        getViewModel().flinkersResult.observe(this) {
            val page = it.first
            // Page 1 replaces the rows, so a fresh first page drops earlier results; any other
            // page number appends.
            if (1 == page) {
                adapter.updateItems(it.second)
            } else {
                adapter.appendItems(it.second)
            }

            // Enable next page loading
            scrollListenerLazy.value.loading = false
        }
        //endregion

        // Validate initial state
        if (RESULT_PAGE != getViewModel().pageSize) {
            // Forces the page size to RESULT_PAGE, so pages match the size passed to
            // RecyclerPaginationListener and its multiple-of-RESULT_PAGE check.
            getViewModel().pageSize = RESULT_PAGE
        }
        // An empty filter loads the first results before the user types.
        getViewModel().search("", false)

        // Automatically show keyboard
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Close this activity when navigating up.
        finish()
        // Returning true reports the up navigation as handled.
        return true
    }

    /**
     * Lets RecyclerPaginationListener reach the view model to advance its page and search again.
     */
    internal fun getViewModel(): SearchFlinkersViewModel {
        return this.viewModel
    }

    companion object {
        /**
         * Rows per page, shared by the view model's pageSize and the pagination listener.
         */
        const val RESULT_PAGE = 10
    }
}
