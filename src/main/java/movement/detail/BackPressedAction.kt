/*
 * Closes the screen by calling the activity's onBackPressed; the text argument is ignored.
 */
package movement.detail

import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoActivity

class BackPressedAction(
    val activity: MovementsSylenoActivity,
) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.onBackPressed()
    }
}
