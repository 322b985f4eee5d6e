package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.ScreenBinding
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterTaxIdBinding
import com.zennetra.android_app.presentation.ui.DynamicScreenFragment
import com.zennetra.android_app.presentation.ui.ScreenActionHandler
import androidx.viewbinding.ViewBinding

/**
 * Click listener shared by two screens: type 0 forwards to the tax ID entry screen,
 * any other type runs an action on the dynamic screen.
 */
class ClickHandler(
    @JvmField val target: Fragment,
    @JvmField val arg: ViewBinding,
    @JvmField val type: Int
) : View.OnClickListener {

        override fun onClick(v: View) {
            when (type) {
                0 -> EnterTaxIdFragment.onContinueClick(
                    target as EnterTaxIdFragment,
                    arg as OnboardSdkFragmentEnterTaxIdBinding,
                    v
                )

                else -> {
                    val fragment = target as DynamicScreenFragment
                    fragment.runThenDismiss(ScreenActionHandler(arg as ScreenBinding, fragment))
                }
            }
        }

}
