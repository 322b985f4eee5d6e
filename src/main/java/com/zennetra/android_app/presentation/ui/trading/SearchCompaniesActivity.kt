/*
 * Runs a company search screen. Text typed into the search field goes to SearchCompaniesViewModel,
 * whose paged results fill resultsList. CompanyNewsViewModel pages news into suggestionList, and
 * messageLiveData builds a horizontal categories strip. Both view models are set to pages of 15
 * and start loading at the end of onCreate, after every observer is attached. The binding's empty
 * flag, set only by the categories state, decides which of two lazily built scroll listeners the
 * shared scroll container uses, and each list observer clears its listener's loading flag when a
 * page arrives.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.trimmedText
import app.ui.binding.SearchResultsBinding
import app.viewmodel.trading.SearchCompaniesViewModel
import app.viewmodel.trading.CompanyNewsViewModel
import app.viewmodel.trading.NewsFeedAction
import app.trading.adapter.CategoryAdapter
import app.trading.adapter.NewsAdapter
import app.trading.adapter.SearchAdapter
import app.trading.chart.SearchEditorActionListener
import app.trading.chart.SearchFocusChangeListener
import app.trading.chart.SearchEditorDoneListener
import app.trading.chart.ClickHandler
import adapters2.ItemSpacingDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchCompaniesActivity : BaseSessionActivity<SearchResultsBinding>(R.layout.activity_search_results) {
    internal val searchViewModel by viewModel<SearchCompaniesViewModel>()
    internal val companyViewModel by viewModel<CompanyNewsViewModel>()

    private val categoriesAdapter by lazy { CategoryAdapter(0, CategoriesLoadCallback(this@SearchCompaniesActivity)) }
    /**
     * Built on first access, and it registers itself as an observer of this activity's lifecycle
     * at that moment; onCreate reaches it through getNewsAdapter.
     */
    private val newsPager by lazy { NewsAdapter(this, "SearchNews").apply { onItemClick = NewsLoadCallback(this@SearchCompaniesActivity); lifecycle.addObserver(this) } }
    val resultsAdapter by lazy { SearchAdapter().apply { onItemClick = SearchCompaniesDetailClickHandler(this@SearchCompaniesActivity); lifecycle.addObserver(this) } }
    /**
     * Lazy so the binding is read only once the layout exists; the last argument is the scroll
     * container's child count minus one at first use, and children added later do not change it.
     */
    private val primaryScrollListener by lazy { SearchCompaniesScrollListener(this@SearchCompaniesActivity, binding.resultsList.layoutManager, binding.scrollContainer.childCount - 1) }

    private val secondaryScrollListener by lazy { SearchCompaniesLoadMoreListener(this@SearchCompaniesActivity, binding.suggestionList.layoutManager, binding.scrollContainer.childCount - 1) }

    internal fun getResultsAdapter(): SearchAdapter = resultsAdapter
    internal fun getNewsAdapter(): NewsAdapter = newsPager
    fun getSearchViewModel(): SearchCompaniesViewModel = searchViewModel

    // Pages whichever list is currently shown inside the scroll container
    fun updateScrollListener() {
        // When empty is true the news list's listener is attached, otherwise the search results
        // listener; setting one replaces the other.
        if (binding.empty) {
            binding.scrollContainer.setOnScrollChangeListener(secondaryScrollListener)
        } else {
            binding.scrollContainer.setOnScrollChangeListener(primaryScrollListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)

        binding.viewModel = getSearchViewModel()
        binding._activity = this
        // Starts true to match the empty search field; the second text watcher keeps it in step
        // afterwards.
        binding.refreshing = true

        // Runs before any categories state arrives, so it first attaches the listener for the
        // initial value of binding.empty.
        updateScrollListener()

        observeLiveData(getSearchViewModel().messageLiveData, ::setUpViewPager)


        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires after every edit, deletions included, so each change sends a new search
                // with the trimmed text.
                getSearchViewModel().search(binding.search.trimmedText)
            }
        })

        binding.search.setOnEditorActionListener(SearchEditorActionListener(this@SearchCompaniesActivity))

        binding.resultsList.run {
            setHasFixedSize(true)
            adapter = getResultsAdapter()
        }

        binding.suggestionList.run {
            setHasFixedSize(true)
            adapter = getNewsAdapter()

            scheduleLayoutAnimation()
        }

        getSearchViewModel().categories.observe(this@SearchCompaniesActivity) { state ->
            if(state is UiState.Empty) {
                binding.empty = false
            } else if(state is UiState.Loading) {
                binding.empty = true
            }

            // Only an Error whose show flag is true sets isLoading to false; Empty, Loading and an
            // Error with show false all set it to true.
            binding.isLoading = !(state is UiState.Error && state.show)
        }

        getSearchViewModel().searchResults.observe(this@SearchCompaniesActivity) {
            // A pair whose first value is 1 replaces the list, any other value appends, so page 1
            // resets results and page 2 adds 15 more below them.
            if (it.first == 1) getResultsAdapter().updateItems(it.second) else getResultsAdapter().addItems(it.second)

            // Cleared after each delivered page so the results listener's flag no longer reads as
            // loading.
            primaryScrollListener.isLoading = false
        }

        companyViewModel.companyNewsLiveData.observe(this@SearchCompaniesActivity) {
            if (it.first == 1) getNewsAdapter().updateItems(it.second) else getNewsAdapter().addItems(it.second)

            secondaryScrollListener.isLoading = false
        }


        getSearchViewModel().run {
            // Both page sizes are set before search() and performAction, so the first requests
            // already use 15.
            if (15 != pageSize) {
                pageSize = 15
            }

            search()
        }

        companyViewModel.run {
            if (15 != pageSize) {
                pageSize = 15
            }
            performAction(NewsFeedAction(this))
        }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // An empty field makes refreshing true and shows the categories block, while
                    // any text hides it; the listener is then chosen again from binding.empty.
                    binding.refreshing = s.isEmpty()
                    binding.containerCategories.layoutCategories.visibility = if (s.isNotEmpty())  View.GONE else View.VISIBLE

                    updateScrollListener()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.search.onFocusChangeListener = SearchFocusChangeListener(this@SearchCompaniesActivity)

        binding.search.setOnEditorActionListener(SearchEditorDoneListener(this@SearchCompaniesActivity))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true marks the up navigation as handled after the activity is finished.
        finish()
        return true
    }

    private fun setUpViewPager(values: List<CategoryItem>) {
        categoriesAdapter.submitList(values)
        binding.containerCategories.categoriesList.apply {
            onFlingListener = null
            clearOnScrollListeners()

            // This runs on every emission of messageLiveData, so the fling and scroll listeners
            // left by an earlier call are cleared before this is attached again, and the spacing
            // is added only once.
            androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(this)

            adapter = categoriesAdapter

            // Converts 10 dp to pixels for the current screen, for example 20 px at a density of
            // 2.0, and the count check keeps repeated calls from stacking spacing.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()

            if (itemDecorationCount == 0) addItemDecoration(ItemSpacingDecoration(padding))

            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        // The click handler gets the same category list that was just submitted to the adapter, so
        // it reflects the latest emission.
        binding.containerCategories.categoriesButton.setOnClickListener(
            ClickHandler(
                1,
                values,
                this
            )
        )
    }

    /** The news pager, read by the load-more listener. */
    val newsAdapter
        get() = newsPager
}
