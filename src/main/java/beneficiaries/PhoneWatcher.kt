/*
 * Copies every edit of the phone field into the Beneficiary's contactPhone as it happens and,
 * after the edit, hands the adapter's whole list to its listener.
 */
package beneficiaries

import android.text.Editable
import android.text.TextWatcher
import com.zennetra.android_app.domain.entities.registry.Beneficiary

class PhoneWatcher(
    private val adapter: BeneficiaryAdapter,
    private val beneficiary: Beneficiary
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
        // Empty text clears the stored phone, so deleting the whole number leaves it empty.
        beneficiary.contactPhone = sequence?.toString() ?: ""
    }

    override fun afterTextChanged(
        editable: Editable?
    ) {
        // Runs once per edit, so the listener receives the list after every keystroke.
        adapter.listener?.onBeneficiariesChanged(adapter.beneficiaries)
    }
}
