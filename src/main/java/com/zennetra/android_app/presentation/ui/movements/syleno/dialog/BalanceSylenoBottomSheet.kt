/*
 * Bottom sheet that wires three click handlers onto its toggle layout. It also supplies two
 * animator listeners that flip the binding's enabled or selected flag when an animation ends.
 */
package com.zennetra.android_app.presentation.ui.movements.syleno.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.ui.binding.OptionToggleBinding
import com.telrofen.welcome_sdk.ui.camera.id_validation.HelpButtonClickActions
import com.telrofen.welcome_sdk.ui.camera.id_validation.HelpContinueClickActions
import com.telrofen.welcome_sdk.ui.FirstButtonClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment

class BalanceSylenoBottomSheet : BaseBottomSheetDialogFragment<OptionToggleBinding>(R.layout.option_toggle) {

    @Override
    override fun initViews() {
        binding.thirdLabel.setOnClickListener(HelpButtonClickActions(7, this))
        binding.fourthLabel.setOnClickListener(HelpContinueClickActions(8, this))
        binding.confirmButton.setOnClickListener(FirstButtonClickActions(8, this))
    }

    /**
     * Sets enabled to the opposite of the state captured at construction, so the flag changes only
     * once the animation finishes; for example, built with true, it leaves the binding disabled.
     */
    class EnabledListener(
        private val sheet: BalanceSylenoBottomSheet,
        private val initialState: Boolean
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            val initialTab = BalanceSylenoBottomSheet.INITIAL_TAB
            sheet.binding.setEnabled(!initialState)
        }
    }

    /**
     * Works like EnabledListener but for the selected flag; for example, created with false, it
     * leaves the binding selected.
     */
    class SelectedListener(
        private val sheet: BalanceSylenoBottomSheet,
        private val initialState: Boolean
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            val initialTab = BalanceSylenoBottomSheet.INITIAL_TAB
            sheet.binding.setSelected(!initialState)
        }
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
