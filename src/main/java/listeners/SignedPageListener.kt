package listeners

import com.zennetra.android_app.presentation.ui.inside.contrat.fragment.ScreenSignedPreviewFragment

/**
 * Runs when the signed contract's last page is shown: the page list is laid out again so the pages
 * rendered last take their final size.
 */
class SignedPageListener(private val fragment: ScreenSignedPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.view?.requestLayout()
    }
}
