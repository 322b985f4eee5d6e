package ui.contract

import com.zennetra.android_app.presentation.ui.identity.contract.ShowContractFragment

/**
 * When invoked, asks the fragment's pdfPresenter to update its layout, and does nothing while the
 * presenter is null.
 */
class ContractDismissAction(private val fragment: ShowContractFragment) : () -> Unit {
    override fun invoke() {
        fragment.pdfPresenter?.updateLayout()
    }
}
