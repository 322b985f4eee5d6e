/*
 * Lets the user pick favourite stocks from a three-column grid, then runs a chain of view-model
 * calls before leaving for the next screens. Six view-model LiveData streams drive the screen. The
 * stock list fills the grid, and uiState covers the first load. statusState, tradingInfo and
 * processStep each react to Empty by starting the next step, or by finishing when processStep
 * reaches Empty. Grid taps toggle symbols in selectedStocks, which the Next button hands to
 * saveAllStocks. A LoadingAdiDialog kept in the shared loadingDialog variable covers the later
 * steps.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.recyclerview.widget.GridLayoutManager
import app.stocklist.StockSelectionAdapter
import app.ui.binding.ListBaseBinding
import app.viewmodel.trading2.FavoriteStockTradingViewModel
import dialogs.loadingDialog
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.AdiData
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.IdentityV2Activity
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.trading.registry.dialog.LoadingAdiDialog
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showBottomSheetWithButtons
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteStockTradingFragment: BaseFragment<ListBaseBinding>(
    R.layout.fragment_favorite_stock_trading
){

    private val viewModel by viewModel<FavoriteStockTradingViewModel>()

    val stocks: ArrayList<String> = arrayListOf()
    /**
     * Symbols the user has ticked, in tap order; sent by saveAllStocks and logged to analytics
     * when the flow ends.
     */
    val selectedStocks: ArrayList<String> = arrayListOf()
    /**
     * Lazy because requireContext() only works once the fragment is attached; one adapter instance
     * is reused by every setList call.
     */
    private val adapter by lazy {
        StockSelectionAdapter(requireContext()).apply {
            // Selecting adds the tapped symbol; deselecting removes its first matching entry from
            // selectedStocks.
            this.onStockSelected = selectionToggle { newList, item, selected ->
                if(selected) {
                    (selectedStocks as MutableList<String>).add(item.symbol.toString())
                } else {
                    (selectedStocks as MutableList<String>).remove(item.symbol.toString())
                }
                // Enabled on any toggle, even one that empties the selection; the click handler's
                // isNotEmpty check then shows the must-select dialog instead of saving.
                binding.btNext.enableButton()
            }
        }
    }

    override fun setupViews() {
        // Observers are registered before getAllFavStocks runs at the end, so the load's Loading,
        // list and error updates reach the screen.
        with(this.viewModel) {
            observeLiveData(this@FavoriteStockTradingFragment, statusState, ::saveListStocks)
            observeLiveData(this@FavoriteStockTradingFragment, processStep, ::stepper)
            observeLiveData(this@FavoriteStockTradingFragment, adiData, ::setOnBoardingStatus)
            observeLiveData(this@FavoriteStockTradingFragment, stocks, ::setList)
            observeLiveData(this@FavoriteStockTradingFragment, uiState, ::stepperGetList)
            observeLiveData(this@FavoriteStockTradingFragment, tradingInfo, ::stepperSendList)
        }

        // Stays disabled until the first tap on a grid item.
        this.binding.btNext.disableButton()
        this.binding.btNext.setOnClickListener {
            if(this.selectedStocks.isNotEmpty()) {
                // The selection is saved first. Sending starts once the save finishes.
                this.viewModel.saveAllStocks(this.selectedStocks as List<String>)
            } else {
                showAcceptDialog(getString(R.string.must_select_element))
            }
        }

        this.viewModel.getAllFavStocks()
    }

    /**
     * Empty means the save finished, so the send step starts; Error shows an error dialog and the
     * chain stops there.
     */
    private fun saveListStocks(dataState: ProcessStep){
        when(dataState) {
            is ProcessStep.Empty -> {
                // Refers to this fragment's own stocks field, not the view model's LiveData of the
                // same name, because the call sits outside the with(viewModel) block.
                this.viewModel.sendAllFavStocks(
                    stocks as List<String>
                )
            }
            is ProcessStep.Error -> {
                showAcceptDialog(dataState.message, SimpleAlertDialog.AlertType.ERROR)
            }
            else -> {}
        }
    }

    private fun stepper(state: ProcessStep) {
        when (state) {
            is ProcessStep.Loading -> {
                val fragmentManager = childFragmentManager
                // Any earlier dialog is dismissed first so only one is tracked; if show throws,
                // the error is only printed and loadingDialog stays null, so later dismiss calls
                // do nothing.
                loadingDialog?.dismissAllowingStateLoss()
                loadingDialog = null
                try {
                    val dialog = LoadingAdiDialog()
                    dialog.show(fragmentManager, "progress_dialog")
                    loadingDialog = dialog
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is ProcessStep.Empty -> {
                // Final step: the chosen symbols are logged, this activity finishes, and
                // InsideActivity then IdentityV2Activity are started, so the identity screen opens
                // last.
                loadingDialog?.dismissAllowingStateLoss()
                loadingDialog = null
                val map = HashMap<String, Any>()
                map["trading_first_list_2"] = this.selectedStocks
                analytics.logEvent("trading_first_list_2", map)
                requireActivity().finish()
                InsideActivity.Starter.start(requireContext())
                IdentityV2Activity.Launcher.start(requireContext())
            }
            is ProcessStep.Error -> {
                loadingDialog?.dismissAllowingStateLoss()
                loadingDialog = null
                // An error with show false only closes the dialog.
                if(state.show) {
                    showBottomSheetWithButtons(
                        message = state.message,
                        isCancelable = true,
                        acceptCallback = { }
                    )
                }
            }
            else -> {}
        }
    }

    private fun setOnBoardingStatus(data: AdiData) {

    }

    private fun setList(gridItems: List<StockDataResponse>){
        // A new three-column layout manager is set on each list update, while the same lazy
        // adapter keeps its selection callback.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvChooseStock.apply {
            this.layoutManager = layoutManager
            this.adapter = this@FavoriteStockTradingFragment.adapter
        }
        this.adapter.updateItems(gridItems)
    }

    /**
     * Handles only the first list load, using the base fragment's showLoading/hideLoading rather
     * than LoadingAdiDialog; the error sheet's accept button retries getAllFavStocks.
     */
    private fun stepperGetList(state: ProcessStep) {
        when (state) {
            is ProcessStep.Loading -> {
                showLoading(null)
            }
            is ProcessStep.Empty -> {
                hideLoading()
            }
            is ProcessStep.Error -> {
                hideLoading()
                showBottomSheetWithButtons(
                    message = state.message,
                    isCancelable = true,
                    acceptCallback = {
                        this.viewModel.getAllFavStocks()
                    }
                )
            }
            else -> {}
        }
    }

    private fun stepperSendList(state: ProcessStep) {
        when (state) {
            is ProcessStep.Loading -> {
                val fragmentManager = childFragmentManager
                // Same single-dialog handling as in stepper.
                loadingDialog?.dismissAllowingStateLoss()
                loadingDialog = null
                try {
                    val dialog = LoadingAdiDialog()
                    dialog.show(fragmentManager, "progress_dialog")
                    loadingDialog = dialog
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is ProcessStep.Empty -> {
                // Empty here leaves the loading dialog open and starts the new-user send; stepper
                // closes it when processStep reports Empty or Error.
                this.viewModel.sendAllFavStocksNewUser()
            }
            is ProcessStep.Error -> {
                loadingDialog?.dismissAllowingStateLoss()
                loadingDialog = null
                showBottomSheetWithButtons(
                    message = state.message,
                    isCancelable = true,
                    acceptCallback = {}
                )
            }
            else -> {}
        }
    }

    companion object {
        const val position = 0
    }
}
