/*
 * For every text value it is given, sets the activity's isHourOut to true and ignores the text
 * itself.
 */
package syleno

import com.zennetra.android_app.presentation.ui.syleno.AmountConfirmActivity

class AmountConfirmTextListener(private val activity: AmountConfirmActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.isHourOut = true
    }
}
