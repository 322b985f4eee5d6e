/*
 * Shows the view model's countries in a two-column grid and turns its one-shot events into
 * navigation or a toast. setupViews attaches both observers before calling loadCountries, so the
 * handlers are in place when the load runs. Each list emission builds a new adapter and forwards
 * non-null country picks to a callback that wraps this fragment. An Empty event moves to the next
 * step, an Error event shows its message, and any other state is ignored.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import app.stocklist.CountrySelectAdapter
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.trading.TradingMonthInvestFrequencyCountryCallback
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.RecyclerListBaseBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.TradingMonthInvestFrequencyViewModel

class TradingMonthInvestFrequencyFragment: BaseFragment<RecyclerListBaseBinding>(R.layout.fragment_trading_investment_month_frequency)  {

    val viewModel: TradingMonthInvestFrequencyViewModel by viewModel()

    var selectedValue: String = ""

    override fun setupViews() {
        // Observers are registered before the load starts so its results and events reach
        // fillRecycler and stepper.
        observeLiveData(viewModel.countries, ::fillRecycler)
        observeLiveData(viewModel.events, ::stepper)

        viewModel.loadCountries()
    }

    private fun fillRecycler(list: List<Country>) {
        // A new adapter is built on every emission of the list, and selectedValue is passed to it
        // at construction time.
        val adapter = CountrySelectAdapter(requireContext(), selectedValue)
        val onSelected = TradingMonthInvestFrequencyCountryCallback(this)
        // The adapter reports a nullable country; null picks are dropped and only real countries
        // reach the callback.
        adapter.onCountrySelected = { country -> country?.let(onSelected) }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter

        adapter.updateItems(list)
    }

    private fun stepper(event: Event<UiState2>) {
        // The event is handled only when consume returns content; a null result skips the whole
        // when block.
        event.consume()?.let {
            when (it) {
                is UiState2.Empty -> {
                    findNavController().navigate(R.id.action_tradingMonthInvestFrequencyFragment_to_nextStep)
                }
                is UiState2.Error -> {
                    showToastMessage(it.message)
                }
                else -> {}
            }
        }
    }

}
