/*
 * When the percent field loses focus, parses its text into the bound Beneficiary's percent; an
 * empty field leaves the stored value as it was, so clearing the field alone does not reset it
 * here.
 */
package beneficiaries

import android.view.View
import com.zennetra.android_app.domain.entities.registry.Beneficiary

class BeneficiaryFocusListener(
    private val holder: BeneficiaryAdapter.BeneficiaryViewHolder,
    private val beneficiary: Beneficiary
) : View.OnFocusChangeListener {

    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean
    ) {
        if (!hasFocus) {
            val binding = holder.binding
            if (binding.edPercentBen.text.toString().isNotEmpty()) {
                beneficiary.percent = binding.edPercentBen.text.toString().toInt()
            }
        }
    }
}
