/*
 * Shows a list of countries for the trading registry and moves on to the income step when the view
 * model signals it. setupViews logs the questionnaire event and subscribes fillRecycler to the
 * country list and stepper to step events. Only then does it ask the view model to load items. The
 * adapter gets answer and a callback bound to this fragment. Each step event either navigates,
 * shows an error toast, or is ignored.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import app.trading.adapter.CountryAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.trading.TradingObjectivesCountryCallback
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.ListBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.CountrySearchSource

// 2131558721 is the layout resource of this screen
class TradingObjectivesInvestmentFragment :
    BaseFragment<ListBinding2>(2131558721) {

    val viewModel: CountrySearchSource by viewModel()
    var answer = ""

    override fun setupViews() {

        analytics.logEvent("Cuestionario de ADI", null)

        observeLiveData(viewModel.countries, ::fillRecycler)
        observeLiveData(viewModel.stepperEvents, ::stepper)
        viewModel.loadItems()
    }

    private fun fillRecycler(data: List<Any?>?) {
        // Each emission of the country list builds a new adapter and layout manager, so answer is
        // read at that moment and a later change to answer only takes effect on the next emission.
        val mCountry = CountryAdapter(
            requireContext(),
            answer
        )
        mCountry.onCountrySelected = TradingObjectivesCountryCallback(this)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.list.layoutManager = layoutManager
        binding.list.adapter = mCountry

        mCountry.updateItems(data)
    }

    private fun stepper(event: Event<UiState2>) {
        // An Empty state moves the flow on to the income step, an Error state shows its message,
        // and any other state does nothing.
        when (val state = event.consume()) {
            is UiState2.Empty -> {
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_to_tradingIncome,
                    null,
                    null
                )
            }

            is UiState2.Error -> showToastMessage(state.message)

            else -> {}
        }
    }
}
