/*
 * Runs the action button of a dynamic screen, choosing by the bound screen's action.
 * VERIFY_IDENTITIY only clears autoDismiss, so the sheet stays open. REGISTER_DW also clears it
 * and starts the trading registration activity through the fragment's tradingLauncher. Any other
 * value, including a missing screen or action, is logged and handed to the fragment's
 * fallbackAction.
 */
package com.zennetra.android_app.presentation.ui

import android.content.Intent
import android.util.Log
import app.ui.binding.ScreenBinding
import com.zennetra.android_app.domain.entities.DynamicScreen
import com.zennetra.android_app.presentation.ui.trading.registry.NewDataUserTradingActivity

class ScreenActionHandler(
    private val binding: ScreenBinding,
    private val fragment: DynamicScreenFragment
) : () -> Unit {
    override fun invoke() {
        when (binding.screen?.action) {
            DynamicScreen.Action.VERIFY_IDENTITIY -> {
                fragment.apply {
                    autoDismiss = false
                }
            }

            DynamicScreen.Action.REGISTER_DW -> fragment.apply {
                autoDismiss = false
                // NewUserExtraSetter is applied to the intent before launch. The sheet stays open
                // until the activity returns RESULT_OK.
                Intent(requireContext(), NewDataUserTradingActivity::class.java).let {
                    NewUserExtraSetter.invoke(it)
                    tradingLauncher.launch(it)
                }
            }

            else -> {
                Log.i(
                    "DynamicScreen",
                    "Acción no predefinida ${binding.screen?.action}"
                )
                // When fallbackAction is null, the click only logs.
                fragment.fallbackAction?.also { it() }
            }
        }
    }
}
