/*
 * When invoked, closes the AmountConfirmActivity it was built with.
 */
package syleno

import com.zennetra.android_app.presentation.ui.syleno.AmountConfirmActivity

class AmountConfirmFinishAction(private val activity: AmountConfirmActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
