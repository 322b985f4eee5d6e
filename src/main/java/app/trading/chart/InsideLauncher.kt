/*
 * Opens InsideActivity from the company detail screen, ignoring the string argument, then finishes
 * the detail screen.
 */
package app.trading.chart

import android.content.Intent
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.utils.InsideIntentAction

class InsideLauncher(private val activity: CompanyDetailActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        val intent = Intent(activity, InsideActivity::class.java)
        // CLEAR_TOP closes activities above an existing InsideActivity in the task instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        InsideIntentAction.instance.invoke(intent)
        activity.startActivity(intent)
        activity.finish()
    }
}
