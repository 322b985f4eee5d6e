/*
 * Timer task that moves the intro activity to its next screen, running on the Timer's own thread.
 */
package app.intro

import com.zennetra.android_app.presentation.ui.IntroActivity
import java.util.TimerTask

class IntroTimerTask(private val activity: IntroActivity) : TimerTask() {
    override fun run() {
        IntroActivity.navigateToNextScreen(activity)
    }
}
