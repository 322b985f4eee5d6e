/*
 * Asks the fragment's PDF controller to update its layout, and does nothing when the controller is
 * null.
 */
package account

import com.zennetra.android_app.presentation.ui.syleno.configs.AccountPdfFragment

internal class AccountPdfDismissAction(private val fragment: AccountPdfFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.pdfController?.updateLayout()
    }
}
