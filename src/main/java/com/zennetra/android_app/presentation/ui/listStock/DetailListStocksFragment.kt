/*
 * Shows one stock list. When the navigation argument isFavList is set, it shows the user's
 * followed companies; otherwise it loads a custom list by its id. onViewCreated makes that choice
 * once. setupViews wires the buttons and observes the view model's LiveData, and each data source
 * ends in showCompanies, which refills addedCompanies and the adapter. addedCompanies is handed to
 * the search screen when editing opens. companyCount keeps the shown count and expanded state in
 * step as rows are removed by swipes or by unfollow results, without a reload.
 */
package com.zennetra.android_app.presentation.ui.listStock

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.liststock.nav.ActionDetailListStocksToSearchCompanyListStocks
import app.liststock.nav.DetailListStocksFragmentArgs
import app.liststock.nav.RemoveCompanyHandler
import app.trading.adapter.PortfolioFollowingAdapter
import app.ui.binding.DetailListStocksBinding
import app.viewmodel.liststock.DetailCustomListViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.domain.entities.trading.SimpleCompanies
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType
import com.zennetra.android_app.utils.SwipeActionAttacher
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailListStocksFragment :
    BaseFragment<DetailListStocksBinding>(R.layout.fragment_detail_list_stocks) {

    private val navArgs by navArgs<DetailListStocksFragmentArgs>()
    val viewModel by viewModel<DetailCustomListViewModel>()
    val listId: Int by lazy { navArgs.idCustomList }

    /**
     * Comes from isFavList, so editing here means the followed-companies list; the flag also picks
     * which load runs and is passed on to the search screen.
     */
    val canEdit: Boolean by lazy {
        navArgs.isFavList
    }

    /**
     * Holds the rows last shown; showCompanies clears and refills it on every call, and
     * navigateToEdit passes it to the search screen.
     */
    private val addedCompanies: SimpleCompanies = SimpleCompanies()

    private var filter: PortfolioFilter = PortfolioFilter.STOCK_AMOUNT
    /**
     * Created on first use, and registered as an observer of the fragment's lifecycle at that
     * moment, so it sees the fragment's lifecycle events, not the view's.
     */
    val adapter by lazy {
        PortfolioFollowingAdapter().apply {
            onItemClick = CompanyFollowClickHandler(this@DetailListStocksFragment)
        }.also {
            lifecycle.addObserver(it)
        }
    }

    private var icon: String = ""
    /**
     * Mirrors binding.count so removeItem can decrement it locally; it is overwritten whenever
     * detail or following data arrives.
     */
    private var companyCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exactly one source is requested: followed companies for the favourite list, otherwise
        // the custom list with listId.
        if (canEdit) {
            viewModel.getFollowingCompanies()
        } else {
            viewModel.getDetailCustomList(listId)
        }
    }

    override fun setupViews() {
        binding.selectedState = canEdit
        binding.primaryButton.setOnClickListener {
            navigateToEdit()
        }
        binding.secondaryButton.setOnClickListener {
            // Only the dialog's extra action deletes the list with listId; its button callback
            // just dismisses the dialog through the view model.
            SimpleAlertDialog.show(
                fragment = this,
                title = R.string.delete_list_question,
                type = AlertType.INFO,
                additionalButtonAction = { viewModel.dismissDialog() },
                additionalTransAction = { viewModel.deleteList(listId) },
                additionalTextAction = R.string.find
            )
        }
        binding.containerLayout.setOnClickListener {
            navigateToEdit()
        }
        binding.footerLayout.setOnClickListener {
            navigateToEdit()
        }

        viewModel.loadState.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    is UiState.Loading -> showChildDialog()
                    is UiState.Empty -> dismissDialog()
                    is UiState.Error -> {
                        dismissDialog()
                        showAcceptDialog(this, state.message, AlertType.ERROR)
                    }
                    else -> {}
                }
            }
        )

        // A null value is ignored, so the previous content stays. If companies is null while
        // totalCompanies is 3, the count shows 3 but the list stays collapsed and the rows are not
        // replaced.
        viewModel.detailData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.descriptionView.text = it.name
                binding.count = it.totalCompanies
                binding.text = it.icon
                // Expand FIRST if has companies
                binding.expandedState = (it.companies?.size ?: 0) > 0
                it.companies?.let {
                    showCompanies(it)
                }
                companyCount = it.totalCompanies
                icon = it.icon

                binding.emojiTextView.text =
                    it.icon.takeIf {
                        it.isNotEmpty()
                    } ?: ""
            }
        }
        // A true value is taken as completion: it shows the success dialog and then finishes the
        // host activity. A false value does nothing.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                showResourceAcceptDialog(this, R.string.list_created, AlertType.SUCCESS)
                activity?.finish()
            }
        }

        // Unlike the detail path, both the shown count and companyCount come from items.size, and
        // the favourite icon and title are fixed.
        viewModel.followingCompanies.observe(viewLifecycleOwner) { items ->
            val contextFragment = requireContext()
            binding.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    contextFragment,
                    R.drawable.icon_favorite
                )
            )
            binding.descriptionView.text = getString(R.string.watch_list)
            binding.count = items.size
            binding.expandedState = items.isNotEmpty()
            showCompanies(items)
            companyCount = items.size
        }
        // Both status streams carry a pair of row position and flag; a row is removed only when
        // the flag is true.
        viewModel.followingStatus.observe(viewLifecycleOwner) { status ->
            status?.let {
                if (it.second) removeItem(it.first)
            }
        }
        viewModel.followingState.observe(viewLifecycleOwner) { status ->
            status?.let {
                if (it.second) removeItem(it.first)
            }
        }
    }

    private fun showCompanies(
        items: List<CompanyFollow>
    ) {
        addedCompanies.clear()
        addedCompanies.addAll(items)
        with(adapter) {
            // The adapter is switched to EXCHANGE_PERCENTAGE on every refresh before the new items
            // are applied.
            setFilter(PortfolioFilter.EXCHANGE_PERCENTAGE)
            updateItems(items)
        }
        binding.listView.apply {
            setAdapter(this@DetailListStocksFragment.adapter)

            SwipeActionAttacher.attachSwipeActions(
                recyclerView = this,
                onSwipe = RemoveCompanyHandler(this@DetailListStocksFragment)
            )
        }
    }

    private fun navigateToEdit() {
        findNavController().navigate(
            ActionDetailListStocksToSearchCompanyListStocks(
                listId,
                canEdit,
                addedCompanies
            )
        )
    }

    private fun removeItem(position: Int) {
        // Counts down by one per removal; going from 1 to 0 collapses the list and shows 0. The
        // adapter then drops the row at the given position, and a success dialog follows.
        companyCount--
        binding.expandedState = companyCount > 0
        binding.count = companyCount
        adapter.removeItem(position)

        showResourceAcceptDialog(this, R.string.company_removed, AlertType.SUCCESS)
    }

    /** Opens the editing of the list; the call form the merged click listeners use. */
    fun openEditor() = navigateToEdit()

    companion object {
        /** Index the list screen starts at. */
        const val DEFAULT_INDEX = 0
    }
}
