/*
 * Starts BeginMigrationActivity from the company detail screen on click and ignores the clicked
 * view. Unlike InsideLauncher, it does not finish the detail screen.
 */
package app.trading.chart

import android.content.Intent
import android.view.View
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.BeginMigrationActivity
import com.zennetra.android_app.utils.NoOpIntentAction

class MigrationBeginLauncher(private val activity: CompanyDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(activity, BeginMigrationActivity::class.java)
        NoOpIntentAction.instance.invoke(intent)
        activity.startActivity(intent)
    }
}
