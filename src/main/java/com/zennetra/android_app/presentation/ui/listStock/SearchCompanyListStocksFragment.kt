/*
 * Shows a paged, searchable list of companies to pick from. The screen is opened with a custom
 * list id, a followed-list flag and the companies already added. Text edits and the keyboard
 * search action send the query to SearchCompanyViewModel, and its searchResult pairs feed
 * CompanySearchAdapter. CompanyPaginationListener asks for further pages on scroll and has its
 * loading flag reset by the result observer. CompanyActionViewModel drives a progress dialog and
 * error alerts, and it leaves the screen through the back press.
 */
package com.zennetra.android_app.presentation.ui.listStock

import app.ui.adapters.CompanySearchAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.textValue
import companyaction.CompanyActionViewModel
import databinding.FragmentSearchCompanyListStocksBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import searchcompany.SearchCompanyViewModel
import app.liststock.nav.SearchCompanyListStocksFragmentArgs

class SearchCompanyListStocksFragment : BaseFragment<FragmentSearchCompanyListStocksBinding>(R.layout.fragment_search_company_list_stocks) {
    private val args: SearchCompanyListStocksFragmentArgs by navArgs()
    /**
     * These arguments are read lazily, so navArgs is only read on first use.
     */
    private val firstArgument by lazy { args.idCustomList }
    private val secondArgument by lazy { args.isFavList }
    private val companies by lazy { args.addedList }
    val items = arrayListOf<Any>()

    val searchViewModel by viewModel<SearchCompanyViewModel>()
    private val sharedViewModel by viewModel<CompanyActionViewModel>()

    val listAdapter by lazy {
        CompanySearchAdapter().apply {
            onMessage = CompanySelectionHandler(this@SearchCompanyListStocksFragment)
            // Row clicks get a callback that does nothing.
            onItemClick = { _, _ -> }
            // Registers the adapter as an observer of this fragment's lifecycle.
            lifecycle.addObserver(this)
        }
    }

    /**
     * Created in setupViews because it reads the binding's layout manager, which exists only once
     * the view is inflated.
     */
    private lateinit var scrollListener: CompanyPaginationListener


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /** 10 is a selected size of list of companies */
        searchViewModel.apply {
            // Sets the page size to 10, the same value that CompanyPaginationListener checks for
            // and passes to its base class.
            if (pageSize != 10) {
                pageSize = 10
            }
            // Starts the first search with no argument, before any text is typed.
            searchCompanies()
        }
    }

    override fun setupViews() {
        binding.apply {
            sendButton.setOnClickListener { activity?.onBackPressed() }
            search.addTextChangedListener (object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every edit searches again with the whole current text, so each keystroke sends a
                // query.
                override fun afterTextChanged(editable: Editable?) {
                    searchViewModel.searchCompanies(binding.search.textValue())
                }
            })
            search.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchViewModel.searchCompanies(binding.search.textValue())
                    true
                } else {
                    false
                }
            }
            recyclerList.apply {
                setHasFixedSize(true)
                adapter = listAdapter
                // Built after the adapter is set, from the RecyclerView's layout manager; it is
                // given this fragment so it can reach listAdapter and searchViewModel.
                scrollListener = CompanyPaginationListener(this@SearchCompanyListStocksFragment, binding.recyclerList.layoutManager)
                addOnScrollListener(scrollListener)
            }
        }
        searchViewModel.state.observe(this) {
            // isLoading is false only for an Error state flagged isEmpty; every other state,
            // including success, sets it to true.
            binding.isLoading = !(it is UiState.Error && it.isEmpty)
        }
        searchViewModel.searchResult.observe(this) {
            // A first value of 1 passes the items to updateItems. Any other value calls setItems
            // and then resets baseCompanies to the addedList argument, so (1, list) and (0, list)
            // take different paths.
            if (it.first == 1) {
                listAdapter.updateItems(it.second)
            } else {
                listAdapter.setItems(it.second)
                // Restore the full list of companies passed to this screen
                val baseList = listAdapter.baseCompanies
                baseList.clear()
                baseList.addAll(companies)
                listAdapter.notifyDataSetChanged()
            }
            // Runs for every result, first page included, and resets the flag that onLoadMore set
            // to true.
            scrollListener.loading = false
        }

        binding.inputLayout.setEndIconOnClickListener {
            // Clearing the text fires afterTextChanged, so this also runs a search with an empty
            // query.
            binding.search.text?.clear()
        }

        binding.search.setOnFocusChangeListener { _, hasFocus ->
            binding.inputLayout.isEndIconVisible = hasFocus
        }
        // Searches on the keyboard search action and drops focus, which hides the clear icon
        // through the focus listener above.
        binding.search.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchViewModel.searchCompanies(binding.search.textValue())
                view.clearFocus()
                true
            } else {
                false
            }
        }

        // Loading shows a child dialog, Success dismisses it, and Error dismisses it and shows the
        // message in an error alert; other states change nothing.
        sharedViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> showChildDialog(null)
                is UiState.Success -> dismissDialog()
                is UiState.Error -> {
                    dismissDialog()
                    showAcceptDialog(it.message, SimpleAlertDialog.AlertType2.ERROR)
                }
                else -> {}
            }
        }

        // A finishEvent or a closeEvent carrying true leaves the screen through the back press;
        // false values are ignored.
        sharedViewModel.finishEvent.observe(viewLifecycleOwner) {
            if (it) {
                activity?.onBackPressed()
            }
        }
        sharedViewModel.closeEvent.observe(viewLifecycleOwner) {
            if (it) {
                activity?.onBackPressed()
            }
        }
    }

    /** The view model that adds the selected companies to a list or follows them. */
    val viewModel: app.viewmodel.liststock.SearchAddCustomListViewModel by viewModel()

    /** True when the screen was opened for the followed companies (isFavList), not a custom list. */
    val isFollowingMode: Boolean get() = secondArgument

    /** The custom list the selected companies are added to. */
    val listId: Int get() = firstArgument

    /** The ids of the companies selected so far. */
    val selectedCompanyIds: List<String> get() = items.map { it.toString() }
}
