/*
 * Keeps a Beneficiary's fullName in step with the name field and rewrites the row header on every
 * change. After each edit is applied, it reports the whole list to the adapter's listener.
 */
package beneficiaries

import android.text.Editable
import android.text.TextWatcher
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.registry.Beneficiary

class NameWatcher(
    private val adapter: BeneficiaryAdapter,
    private val beneficiary: Beneficiary,
    private val holder: BeneficiaryAdapter.BeneficiaryViewHolder
) : TextWatcher {

    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        beneficiary.fullName = sequence.toString()
        val binding = holder.binding

        // A name "X" with percent 40 gives the header "X - 40%"; while percent is 0 only the name
        // is shown, and a cleared name restores the 1-based default title.
        if (!sequence.isNullOrEmpty()) {
            if (beneficiary.percent > 0) {
                binding.headerText.text = beneficiary.fullName + " - " + beneficiary.percent + "%"
            } else {
                binding.headerText.text = sequence.toString()
            }
        } else {
            binding.headerText.text = holder.itemView.context.getString(R.string.title_beneficiary, holder.layoutPosition + 1)
        }
    }

    override fun afterTextChanged(
        editable: Editable?
    ) {
        adapter.listener?.onBeneficiariesChanged(adapter.beneficiaries)
    }
}
