/*
 * Asks the fragment's presenter to update its layout; does nothing while the presenter is null.
 */
package app.web.pdf

import com.zennetra.android_app.presentation.ui.web.PdfViewFragment

class PdfViewDismissAction(
    private val fragment: PdfViewFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.presenter?.updateLayout()
    }
}
