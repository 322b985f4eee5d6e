package beneficiaries

import android.text.Editable
import android.text.TextWatcher
import com.zennetra.android_app.domain.entities.registry.Beneficiary

class PercentWatcher(
    private val adapter: BeneficiaryAdapter,
    private val beneficiary: Beneficiary,
    private val holder: BeneficiaryAdapter.BeneficiaryViewHolder,
    private val owner: BeneficiaryAdapter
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
        // Empty text sets the percent to 0, so a cleared field no longer counts in the total;
        // toInt throws on non-numeric input.
        if (sequence.toString().isNotEmpty()) {
            beneficiary.percent = sequence.toString().toInt()
        } else {
            beneficiary.percent = 0
        }

        if (beneficiary.fullName.isNotEmpty()) {
            val binding = holder.binding
            binding.headerText.text = ""
            // The raw text is shown, e.g. name plus "40" gives "name - 40%".
            binding.headerText.text = beneficiary.fullName + " - " + sequence + "%"
        }

        // The percentages of all beneficiaries must add up to exactly 100
        var total = 0
        // Example: 50 + 30 + 20 = 100 is valid; 50 + 30 + 10 is not.
        for (item in owner.beneficiaries) {
            total += item.percent
        }

        owner.listener?.onValidityChanged(total == 100)
    }

    override fun afterTextChanged(
        editable: Editable?
    ) {
        adapter.listener?.onBeneficiariesChanged(adapter.beneficiaries)
    }
}
