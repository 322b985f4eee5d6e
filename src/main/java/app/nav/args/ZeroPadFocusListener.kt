/*
 * On losing focus, prefixes "0" to the fragment's zeroPadFirst text when it is exactly one
 * character long, so "7" becomes "07". Other lengths and null text are left alone.
 */
package app.nav.args

import android.view.View
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryUpdateInfoFragment

class ZeroPadFocusListener(private val fragment: BeneficiaryUpdateInfoFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus && fragment.binding.zeroPadFirst.text?.length == 1) {
            fragment.binding.zeroPadFirst.setText("0" + fragment.binding.zeroPadFirst.text)
        }
    }
}
