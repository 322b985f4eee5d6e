/*
 * Ends the transition screen 5 seconds after start is called. The destination depends on the
 * activity's isEnter: when true it goes to InsideSylenoActivity, and when false it goes to
 * InsideActivity. The transition activity is finished afterwards in both cases.
 */
package syleno

import android.content.Intent
import android.os.CountDownTimer
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.syleno.InsideSylenoActivity
import com.zennetra.android_app.presentation.ui.syleno.TransitionSylenoActivity
import com.zennetra.android_app.utils.NoOpIntentAction

class TransitionNavigateTimer(private val activity: TransitionSylenoActivity) :
    CountDownTimer(5000L, 100L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (activity.isEnter) {
            val intentBuild = Intent(activity, InsideSylenoActivity::class.java)
            // The activity's isDeposit value is passed on under the same key to the next screen.
            intentBuild.putExtra("isDeposit", activity.isDeposit)
            activity.startActivity(intentBuild)
            activity.finish()
        } else {
            val exitIntent = Intent(activity, InsideActivity::class.java)
            NoOpIntentAction.instance.invoke(exitIntent)
            activity.startActivity(exitIntent)
        }
        activity.finish()
    }

}
