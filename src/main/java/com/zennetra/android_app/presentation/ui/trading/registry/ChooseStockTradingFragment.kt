/*
 * Lets the user pick one of three fixed stocks and save that choice, with the next step driven by
 * LiveData from the view model. setupViews registers three observers first, then builds the list
 * and wires the Next button. Pressing Next calls sendStocksData, and its result arrives on
 * stockSaveOutcome and stepper. A loading dialog is kept in the shared
 * FontStyleResolver.loadingDialog field, and each Loading, Empty or Error step dismisses and
 * clears it before doing anything else. companyName and adiData are public mutable fields that the
 * list and navigation callbacks can read or set.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.AbstractButtonListBinding
import androidx.core.os.bundleOf
import com.zennetra.android_app.utils.MarketAndDialogState
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.AdiData
import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.trading.registry.dialog.LoadingAdiDialog
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showBottomSheetWithButtons
import com.zennetra.android_app.utils.showToastMessage
import dialogs.FontStyleResolver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.stocklist.VerticalStockAdapter
import app.ui.trading.ChooseStockItemCallback
import app.ui.trading.ChooseStockNextCallback
import app.viewmodel.trading2.ChooseStockTradingViewModel

class ChooseStockTradingFragment : BaseFragment<AbstractButtonListBinding>(R.layout.fragment_choose_stock_trading) {

    var companyName: String = ""
    var adiData: AdiData? = null

    private val viewModel: ChooseStockTradingViewModel by viewModel()

    override fun setupViews() {

        // A successful save arrives as Empty and either opens the sandbox registry or submits the
        // new-user data, while an Error only shows a toast.
        observeLiveData(viewModel.stockSaveOutcome) { outcome ->
            if (outcome is ProcessStep.Empty) {
                // Falls back to false when the sandbox status LiveData has no value yet or the
                // first element of its pair is null, so the new-user path is taken.
                val shouldGoToSandbox = viewModel.tradingRepository.sandboxStatus().value?.first ?: false
                if (shouldGoToSandbox) {
                    findNavController().navigate(R.id.sandbox_registry_navigation)
                } else {
                    viewModel.sendDataNewUser()
                }
            } else if (outcome is ProcessStep.Error) {
                showToastMessage(outcome.message)
            }
        }

        observeLiveData(viewModel.stepper) { outcome ->
            if (outcome is ProcessStep.Loading) {
                // Only one loading dialog is kept at a time
                FontStyleResolver.loadingDialog?.dismissAllowingStateLoss()
                FontStyleResolver.loadingDialog = null

                // Showing a dialog can throw once the fragment manager has saved its state; the
                // exception is only printed and loadingDialog stays null.
                try {
                    LoadingAdiDialog().apply {
                        show(childFragmentManager, "progress_dialog")
                    }.let {
                        FontStyleResolver.loadingDialog = it
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (outcome is ProcessStep.Empty) {
                FontStyleResolver.loadingDialog?.dismissAllowingStateLoss()
                FontStyleResolver.loadingDialog = null

                // The same bundle, keyed by the chosen company, is logged to both displayMetrics
                // and windowMetrics.
                val params = bundleOf("trading_risk_company_2" to companyName)

                displayMetrics.logEvent("trading_risk_company_2", params)

                windowMetrics.logEvent("trading_risk_company_2", params)

                // Opens the next process dialog for the risk profile, and its continuation runs
                // through ChooseStockNextCallback bound to this fragment.
                MarketAndDialogState.showProcessDialog(
                    childFragmentManager,
                    null,
                    getString(R.string.adi_ermittle_dein_risikoprofil),
                    true,
                    ChooseStockNextCallback(this),
                    2
                )
            } else if (outcome is ProcessStep.Error) {
                FontStyleResolver.loadingDialog?.dismissAllowingStateLoss()
                FontStyleResolver.loadingDialog = null

                // An Error with show set to false closes the loading dialog without telling the
                // user anything.
                if (outcome.show) {
                    showBottomSheetWithButtons(
                        message = outcome.message,
                        isCancelable = true,
                        onDismiss = {}
                    )
                }
            }
        }

        observeLiveData(viewModel.onBoardingStatusOutcome) { outcome ->
            adiData = outcome
        }

        // With no company chosen yet, the Next button starts disabled.
        if (companyName.isEmpty()) {
            binding.btNext.disableButton()
        }

        // This list is rebuilt on every setupViews call and holds three entries, one for each of
        // the risk levels LOW, MODERATE and HIGH.
        val stocks = ArrayList<AdiSimpleStock>().apply {
            clear()
            add(
                AdiSimpleStock(
                    "SPY",
                    "LOW",
                    "SPDR S&P 500",
                    "https://cdn.example/companies/ETF.png"
                )
            )
            add(
                AdiSimpleStock(
                    "AAPL",
                    "MODERATE",
                    "Apple",
                    "https://cdn.example/companies/T_Apple.png"
                )
            )
            add(
                AdiSimpleStock(
                    "TSLA",
                    "HIGH",
                    "Tesla",
                    "https://cdn.example/companies/T_Tesla.png"
                )
            )
        }

        // The adapter receives companyName as it is at this moment, and selections go to
        // ChooseStockItemCallback, which holds this fragment.
        val adapter = VerticalStockAdapter(requireContext(), companyName).apply {
            onOptionSelected = ChooseStockItemCallback(this@ChooseStockTradingFragment)
        }

        binding.rvChooseStock.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        adapter.updateItems(stocks)

        // Sends the current companyName, and the outcome returns through the stockSaveOutcome and
        // stepper observers registered above.
        binding.btNext.setOnClickListener {
            viewModel.sendStocksData(companyName)
        }
    }

}
