/*
 * Toggles the percent sign on the fragment's txtPercent field. Gaining focus shows the bare number
 * for editing, and losing focus appends "%" to whatever text is there.
 */
package app.nav.args

import android.view.View
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryUpdateInfoFragment
import com.zennetra.android_app.utils.ViewUtils

class PercentFocusListener(private val fragment: BeneficiaryUpdateInfoFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if(hasFocus){
            fragment.binding.txtPercent.setText(
                ViewUtils.trimmedTextWithoutPercent(fragment.binding.txtPercent)
            )
        } else {
            fragment.binding.txtPercent.setText(fragment.binding.txtPercent.text.toString() + "%")
        }
    }
}
