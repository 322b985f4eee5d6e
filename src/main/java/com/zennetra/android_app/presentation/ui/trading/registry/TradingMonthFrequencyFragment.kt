/*
 * Lists monthly frequency options in a two-column grid. It first observes items and state, then
 * calls loadItems. Picks go to a TradingMonthFrequencyCountryCallback holding this fragment.
 * Unlike the job screen, an Empty state here navigates straight to the job screen, so a catalog
 * with nothing to choose does not leave the user on an empty list.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import app.stocklist.CountrySelectAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.trading.TradingMonthFrequencyCountryCallback
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.RecyclerListBinding8
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.TradingCatalogSource

class TradingMonthFrequencyFragment : BaseFragment<RecyclerListBinding8>(
  R.layout.fragment_trading_month_frequency
) {

  internal val viewModel: TradingCatalogSource by viewModel()
  var selectedId: String = ""

  override fun setupViews() {
    observeLiveData(viewModel.items, this::fillRecycler)
    observeLiveData(viewModel.state, this::stepper)
    viewModel.loadItems()
  }

  /**
   * Runs on every items emission and replaces both the layout manager and the adapter instead of
   * updating the current adapter.
   */
  private fun fillRecycler(list: List<Any>) {
    val adapter = CountrySelectAdapter(requireContext(), selectedId).apply {
      onCountrySelected = TradingMonthFrequencyCountryCallback(this@TradingMonthFrequencyFragment)
    }
    binding.itemList.apply {
      setHasFixedSize(true)
      layoutManager = GridLayoutManager(requireContext(), 2)
      this.adapter = adapter
    }
    adapter.updateItems(list)
  }

  private fun stepper(event: Event<UiState2>) {
    // Because consume hands each state over once at most, the Empty navigation fires once per
    // event and is not repeated when the event is seen again.
    event.consume()?.let { state ->
      when (state) {
        is UiState2.Error -> {
          // An error keeps the user on this screen and only shows a toast.
          this@TradingMonthFrequencyFragment.showToastMessage(state.message)
        }

        is UiState2.Empty -> {
          // The action must be defined for the current destination, otherwise navigate throws
          // IllegalArgumentException.
          NavHostFragment.findNavController(this@TradingMonthFrequencyFragment)
            .navigate(R.id.action_tradingInvestmentFrecuency_to_tradingJob, null, null)
        }
          else -> {}
      }
    }
  }

  companion object {
    const val initialValue = 0
  }
}
