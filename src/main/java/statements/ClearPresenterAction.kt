/*
 * A no-argument callable that asks the fragment's pdfLoader, when present, to update its layout.
 */
package statements

import com.zennetra.android_app.presentation.ui.webull.statements.StatementViewerFragment

class ClearPresenterAction(val fragment: StatementViewerFragment) : () -> Unit {

    override fun invoke() {
        fragment.pdfLoader?.updateLayout()
    }
}
