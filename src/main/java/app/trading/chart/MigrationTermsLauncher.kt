/*
 * Opens the migration terms activity from the company detail screen on click and passes the intent
 * through NoOpIntentAction first. The clicked view is unused, and the detail screen is not
 * finished.
 */
package app.trading.chart

import android.content.Intent
import android.view.View
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.webull.migration.terms.MigrationTermsWeBullActivity
import com.zennetra.android_app.utils.NoOpIntentAction

class MigrationTermsLauncher(private val activity: CompanyDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(activity, MigrationTermsWeBullActivity::class.java)
        NoOpIntentAction.instance.invoke(intent)
        activity.startActivity(intent)
    }
}
