/*
 * Presents a two-button yes/no choice in a registry step and moves on once the view model reports
 * the step's outcome. Each button logs an analytics event, stores "true" or "false" through
 * updateStockFlag, restyles both buttons so the chosen one is filled, and calls
 * stockholdersNavigation. The view model replies on stepperEvents, and the observer picks the next
 * screen from isPositionMatch or shows the error message.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.DualButtonBinding as ButtonBarBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.StockFlagViewModel

class TradingCompanyStockExchangeFragment : BaseFragment<ButtonBarBinding>(R.layout.fragment_trading_company_stock_exchange) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    var isPositionMatch: Boolean = false

    internal val viewModel: StockFlagViewModel by viewModel()

    var stateFlag: String = ""

    override fun setupViews() {
        // Only a non-null result of consume() acts: Empty moves to the next screen, Error shows
        // its message in a toast, and any other state is ignored.
        observeLiveData(viewModel.stepperEvents) { event ->
            event.consume()?.let { registryState ->
                when (registryState) {
                    is UiState.Empty -> if (isPositionMatch){
                        findNavController().navigate(R.id.action_trading_Company_flow_to_Trading_Company_Info_Extra)
                    } else{
                        findNavController().navigate(R.id.action_trading_Company_flow_to_Trading_Company_Stock_Holders)
                    }
                    is UiState.Error -> showToastMessage(registryState.message)
                    else -> Unit
                }
            }
        }
        // The secondary button stores "false" and the primary stores "true"; the style is applied
        // at once, ahead of any reply on stepperEvents.
        binding.secondaryButton.setOnClickListener {
            viewModel.logEvent("trading_business_info_cotizacion")
            viewModel.updateStockFlag("false")
            applyNegativeStyle()
            viewModel.stockholdersNavigation()
        }
        binding.primaryButton.setOnClickListener {
            viewModel.logEvent("trading_business_info_no_cotizacion")
            viewModel.updateStockFlag("true")
            applyPositiveStyle()
            viewModel.stockholdersNavigation()
        }

        // Restores the highlight for a stored answer: "true" fills the primary button, "false" the
        // secondary, and any other value keeps the layout's own styling.
        if (stateFlag == "true") {
            applyPositiveStyle()
        } else if (stateFlag == "false") {
            applyNegativeStyle()
        }
    }
    /**
     * A filled background with white text marks the chosen button, and a stroked background with
     * primary-colour text marks the other; applyPositiveStyle is the exact mirror, so the two must
     * change together.
     */
    private fun applyNegativeStyle() {
        binding.primaryButton.background =
            ContextCompat.getDrawable(this.requireContext(), R.drawable.button_bg_stroke_guide)
        binding.primaryButton.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.primary))

        binding.secondaryButton.background =
            ContextCompat.getDrawable(this.requireContext(), R.drawable.button_bg)
        binding.secondaryButton.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.text_white))
    }
    internal fun applyPositiveStyle() {
        binding.secondaryButton.background =
            ContextCompat.getDrawable(this.requireContext(), R.drawable.button_bg_stroke_guide)
        binding.secondaryButton.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.primary))

        binding.primaryButton.background =
            ContextCompat.getDrawable(this.requireContext(), R.drawable.button_bg)
        binding.primaryButton.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.text_white))
    }
}
