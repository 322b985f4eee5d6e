package app.nav.args

import android.view.View
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryInfoGeneralFragment

/**
 * Prefixes a single-character entry with a leading zero once the field loses focus.
 */
class SecondFieldZeroPadListener(
    private val fragment: BeneficiaryInfoGeneralFragment
) : View.OnFocusChangeListener {

    /**
     * When focus leaves firstNameInput, a one-character entry gets a leading zero, so "4" becomes
     * "04". Empty or longer text is left alone.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            fragment.binding.firstNameInput.apply {
                if (this.text?.length == 1) {
                    // setText replaces the whole content, so the cursor position and any selection
                    // reset.
                    setText("0${fragment.binding.firstNameInput.text}")
                }
            }
        }
    }
}
