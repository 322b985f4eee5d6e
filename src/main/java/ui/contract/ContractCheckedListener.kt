/*
 * Reacts to each check change by syncing the confirm button's enabled state with the fragment's
 * terms checkbox, then attaching the contract click handler through a debounced listener.
 */
package ui.contract

import android.widget.CompoundButton
import app.ui.binding.PdfZoomBinding
import com.zennetra.android_app.presentation.ui.identity.contract.ShowContractFragment
import com.zennetra.android_app.utils.setDebouncedClickListener

class ContractCheckedListener(
    private val binding: PdfZoomBinding,
    private val fragment: ShowContractFragment,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The confirm button is only enabled while the terms are accepted
        fragment.binding.confirmButton.isEnabled = fragment.binding.termsCheckBox.isChecked

        // Runs on every toggle and targets the constructor's binding, not fragment.binding.
        binding.confirmButton.setDebouncedClickListener(ShowContractFragment.ContractClickHandler(fragment))
    }
}
