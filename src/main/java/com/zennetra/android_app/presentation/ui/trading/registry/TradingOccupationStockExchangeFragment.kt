/*
 * Runs a two-button yes/no question in the trading registry and routes to one of two next steps.
 * The negative button stores false and restyles the buttons itself. The positive button stores
 * true and asks the view model to go on. When the view model emits an Empty step state, stepper
 * reads the stored flag to pick the destination, so the flag must be set before goNext. answer
 * preselects a style during setup, and refreshSelection restyles from the flag for callers in the
 * same module.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.fragment.NavHostFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.TwoButtonBinding4
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.StockSwitchViewModel

// 2131558722 is the layout resource of this screen
class TradingOccupationStockExchangeFragment :
    BaseFragment<TwoButtonBinding4>(2131558722) {


    private val viewModel: StockSwitchViewModel by viewModel()
    /**
     * Starts false and is changed only by the two button listeners or by same-module code; stepper
     * and refreshSelection read it.
     */
    internal var hasStockExchangeAnswer: Boolean = false
    /**
     * Compared only in setupViews against "true" and "false"; any other value, including the
     * default empty string, leaves the buttons as the layout draws them, and a change after
     * setupViews does not restyle them.
     */
    internal var answer = ""

    override fun setupViews() {
        observeLiveData(viewModel.stepEvents, ::stepper)

        // This listener calls nothing on the view model; it only records false and restyles the
        // buttons.
        binding.negativeButton.setOnClickListener {
            hasStockExchangeAnswer = false
            selectFirstOption()
        }
        binding.positiveButton.setOnClickListener {
            // Set before goNext so that stepper reads true if a step event follows.
            hasStockExchangeAnswer = true
            viewModel.goNext()
        }

        if (answer == "true") {
            selectSecondOption()
        } else if (answer == "false") {
            selectFirstOption()
        }

    }

    // Gives the positive button the rounded style and the negative one the main style
    private fun selectFirstOption() {
        binding.positiveButton.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_answer_selected
        )
        binding.positiveButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                2131099684
            )
        )

        binding.negativeButton.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_answer_default
        )
        binding.negativeButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                2131101026
            )
        )

    }

    // Gives the negative button the rounded style and the positive one the main style
    private fun selectSecondOption() {
        binding.negativeButton.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_answer_selected
        )
        binding.negativeButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                2131099684
            )
        )

        binding.positiveButton.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_answer_default
        )
        binding.positiveButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                2131101026
            )
        )
    }

    private fun stepper(event: Event<UiState2>) {
        when (val state = event.consume()) {
            is UiState2.Empty -> {
                // Example: a positive click sets the flag true, so an Empty state goes to the
                // stock flow; with no click at all, or a negative click after the last positive
                // one, the flag is false and the flow goes to the politic-expose step.
                if (hasStockExchangeAnswer == true) {
                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_to_tradingStockFlow,
                        null,
                        null
                    )
                } else {
                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_to_tradingPoliticExpose,
                        null,
                        null
                    )
                }
            }

            is UiState2.Error -> showToastMessage(state.message)

            else -> {}
        }
    }


    /** The view model, for the shared click listener that answers this question. */
    internal val viewModelLazy: Lazy<StockSwitchViewModel> = lazy { viewModel }

    /** Restyles the two buttons for the answer held in hasStockExchangeAnswer. */
    internal fun refreshSelection() {
        // Uses the same mapping that setupViews applies to answer: true picks selectSecondOption
        // and false picks selectFirstOption.
        if (hasStockExchangeAnswer) {
            selectSecondOption()
        } else {
            selectFirstOption()
        }
    }
}
