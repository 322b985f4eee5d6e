/*
 * Lists countries vertically from CountryCatalogSource and advances to the financial instruments
 * step after an answer is saved. setupViews connects countries to fillRecycler and stepperEvents
 * to stepper before it calls loadItems. Tapping an item sends its id to saveAnswer.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerViewBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.trading.adapter.CountryAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.CountryCatalogSource

class TradingFundsFragment : BaseFragment<RecyclerViewBinding>(R.layout.fragment_trading_funds) {

    var origin: String = ""
    val viewModel: CountryCatalogSource by viewModel()

    override fun setupViews() {
        observeLiveData(viewModel.countries, ::fillRecycler)
        observeLiveData(viewModel.stepperEvents, ::stepper)
        viewModel.loadItems()
    }

    /**
     * A new CountryAdapter and layout manager are created on every emission. The list, which may
     * be null, is passed to updateItems exactly as received, with no trimming.
     */
    private fun fillRecycler(list: List<Any?>?) {
        val adapter = CountryAdapter(
            requireContext(),
            origin
        )

        adapter.onCountrySelected = { countryItem ->
            viewModel.saveAnswer(countryItem.id)
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }

        adapter.updateItems(list)
    }

    private fun stepper(uiState: Event<ProcessStep>) {
        // Empty moves to the financial instruments screen and Error shows a toast. A null from
        // consume() or a Loading state does nothing.
        uiState.consume()?.let { uiStateUnwrapped ->
            when (uiStateUnwrapped) {
                is ProcessStep.Loading -> {
                }
                is ProcessStep.Empty -> {
                    findNavController().navigate(R.id.action_tradingFunds_to_tradingFinancialInstruments)
                }
                is ProcessStep.Error -> {
                    showToastMessage(uiStateUnwrapped.message)
                }
                else -> {}
            }
        }
    }

}
