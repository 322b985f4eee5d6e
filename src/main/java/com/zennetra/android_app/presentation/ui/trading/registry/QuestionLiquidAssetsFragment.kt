/*
 * Asks a two-button liquid-assets question and leaves the screen once StockRemoveViewModel reports
 * an Empty state. setupViews wires the buttons, subscribes stepper to concurrentAsset and styles
 * the buttons from flagValue, which must already be set for the highlight to match. stepper reads
 * the same flagValue to choose between two alert destinations.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import androidx.core.content.ContextCompat
import app.ui.binding.ButtonBarBinding
import com.telrofen.welcome_sdk.ui.aes.SignatureStepClickActions
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.StockRemoveViewModel

class QuestionLiquidAssetsFragment : BaseFragment<ButtonBarBinding>(
    layoutId = R.layout.fragment_question_liquid_assets
) {
    /**
     * Only "true" and "false" change the button styles; any other value, such as the initial empty
     * string, keeps the layout's own styles.
     */
    internal var flagValue = ""
    private val viewModel by viewModel<StockRemoveViewModel>()

    override fun setupViews() {
        observeLiveData(viewModel.concurrentAsset, ::stepper)
        binding.negativeButton.setOnClickListener(SignatureStepClickActions(7, this))

        binding.positiveButton.setOnClickListener {
        }

        // Called after the listeners are attached, so the first highlight reflects flagValue as it
        // was assigned before the view was built.
        refreshSelection()
    }

    private fun stepper(event: Event<UiState>) {
        // Any state other than Empty or Error, including null content, falls into the no-op
        // branch.
        when (val uiState = event.getContentIfNotHandled()) {
            is UiState.Empty -> {
                // A substring test, unlike the exact match in refreshSelection: "true " routes to
                // customAlertFragment yet gets no highlight, while "" routes to
                // customAlertAssetFragment.
                if (flagValue.contains("true")) {
                    findNavController()
                        .navigate(R.id.action_questionLiquidAssetsFragment_to_customAlertFragment)
                } else {
                    findNavController()
                        .navigate(R.id.action_questionLiquidAssetsFragment_to_customAlertAssetFragment)
                }
            }
            is UiState.Error -> showToastMessage(uiState.message)
            else -> {}
        }
    }

    /**
     * Sets drawable and text colour on both buttons, so it fully replaces an earlier
     * applyFalseStyle; here the negative button gets the primary look.
     */
    private fun applyTrueStyle() {
        binding.negativeButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_primary)
        binding.negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        binding.positiveButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_secondary)
        binding.positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun applyFalseStyle() {
        binding.positiveButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_primary)
        binding.positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        binding.negativeButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_secondary)
        binding.negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    companion object {
        private const val INDEX = 0
    }

    /** The view model, for the shared click listener that answers this question. */
    internal val viewModelLazy: Lazy<StockRemoveViewModel> = lazy { viewModel }

    /** Restyles the two buttons for the current flagValue, as setupViews does. */
    internal fun refreshSelection() {
        if (flagValue == "true") {
            applyTrueStyle()
        } else if (flagValue == "false") {
            applyFalseStyle()
        }
    }
}
