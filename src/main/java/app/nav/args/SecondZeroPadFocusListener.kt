/*
 * When focus is lost, pads the fragment's zeroPadSecond field to two digits if it holds exactly
 * one character, so "5" becomes "05". Empty or longer text stays unchanged.
 */
package app.nav.args

import android.view.View
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryUpdateInfoFragment

class SecondZeroPadFocusListener(private val fragment: BeneficiaryUpdateInfoFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus && fragment.binding.zeroPadSecond.text?.length == 1) {
            fragment.binding.zeroPadSecond.setText("0" + fragment.binding.zeroPadSecond.text)
        }
    }
}
