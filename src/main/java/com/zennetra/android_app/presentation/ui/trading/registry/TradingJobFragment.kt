/*
 * Shows a two-column grid of selectable items for the trading job step. setupViews subscribes to
 * the view model's items and state, then calls loadItems, so whatever the load publishes reaches
 * fillRecycler and stepper. Each new item list builds a fresh CountrySelectAdapter that reports
 * picks to a TradingJobCountryCallback holding this fragment.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import app.stocklist.CountrySelectAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.trading.TradingJobCountryCallback
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.ListLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.CountryCatalogSource2

class TradingJobFragment : BaseFragment<ListLayoutBinding>(
  R.layout.fragment_trading_job
) {

  internal val viewModel: CountryCatalogSource2 by viewModel()
  /**
   * Passed to every adapter that fillRecycler builds as the id to mark as selected.
   */
  var selectedId: String = ""

  override fun setupViews() {
    observeLiveData(viewModel.items, this::fillRecycler)
    observeLiveData(viewModel.state, this::stepper)
    viewModel.loadItems()
  }

  private fun fillRecycler(list: List<Any>) {
    // A new adapter and layout manager are created on each emission, so nothing from an earlier
    // adapter is carried over.
    val adapter = CountrySelectAdapter(requireContext(), selectedId).apply {
      onCountrySelected = TradingJobCountryCallback(this@TradingJobFragment)
    }
    binding.list.apply {
      setHasFixedSize(true)
      layoutManager = GridLayoutManager(requireContext(), 2)
      this.adapter = adapter
    }
    adapter.updateItems(list)
  }

  private fun stepper(event: Event<UiState2>) {
    // When consume returns null, nothing happens. Only Error shows a toast here, and Empty and all
    // other states are ignored.
    event.consume()?.let { state ->
      when (state) {
        is UiState2.Error -> {
          this@TradingJobFragment.showToastMessage(state.message)
        }

        is UiState2.Empty -> {
        }
          else -> {}
      }
    }
  }

  companion object {
    const val initialValue = 0
  }
}
