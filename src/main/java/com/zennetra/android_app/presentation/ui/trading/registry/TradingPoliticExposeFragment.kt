package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.fragment.NavHostFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.DualButtonBinding
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.StockMarkViewModel

// 2131558723 is the layout resource of this screen
class TradingPoliticExposeFragment :
    BaseFragment<DualButtonBinding>(2131558723) {


    private val viewModel: StockMarkViewModel by viewModel()
    internal var answer = ""

    override fun setupViews() {
        observeLiveData(viewModel.stepEvents, ::stepper)

        // The secondary choice logs false, restyles the buttons and saves the no answer, which
        // asks for the next step as the yes answer does.
        binding.secondaryButton.setOnClickListener {
            trackPublicOffice(false)
            selectFirstOption()
            viewModel.updateMark(false)
        }
        // The true choice is logged first, and then goNext asks for the next step.
        binding.primaryButton.setOnClickListener {
            trackPublicOffice(true)
            viewModel.goNext()
        }

        // While answer is empty, as it starts, neither branch runs and the buttons keep their
        // layout styling.
        if (answer == "true") {
            selectSecondOption()
        } else if (answer == "false") {
            selectFirstOption()
        }

    }

    /**
     * Sends the same event name, with one property keyed by that name and holding status, to both
     * analytics and eventLogger.
     */
    internal fun trackPublicOffice(status: Boolean) {
        val properties = hashMapOf<String, Any>(
            "trading_public_office_2" to status
        )
        analytics.logEvent("trading_public_office_2", properties)
        eventLogger.logEvent("trading_public_office_2", properties)
    }

    // Gives the primary button the rounded style and the secondary one the main style
    internal fun selectFirstOption() {
        binding.primaryButton.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_answer_selected
        )
        binding.primaryButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                2131099684
            )
        )

        binding.secondaryButton.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_answer_default
        )
        binding.secondaryButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                2131101026
            )
        )

    }

    // Gives the secondary button the rounded style and the primary one the main style
    private fun selectSecondOption() {
        binding.secondaryButton.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_answer_selected
        )
        binding.secondaryButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                2131099684
            )
        )

        binding.primaryButton.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_answer_default
        )
        binding.primaryButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                2131101026
            )
        )
    }

    /**
     * Empty moves on to the PEP step, Error shows its message, and other states are ignored.
     */
    private fun stepper(event: Event<UiState2>) {
        when (val state = event.consume()) {
            is UiState2.Empty -> {
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_to_tradingPEP,
                    null,
                    null
                )
            }

            is UiState2.Error -> showToastMessage(state.message)

            else -> {}
        }
    }


    /** The view model, for the shared click listener that answers this question. */
    internal val viewModelLazy: Lazy<StockMarkViewModel> = lazy { viewModel }

    /**
     * Restyles the two buttons for the yes answer, the one the shared click listener gives (as
     * setupViews does for answer "true").
     */
    internal fun refreshSelection() {
        selectSecondOption()
    }
}
