/*
 * Starts the identity tutorial for the current record's id from the detail screen's component and
 * ignores the clicked view; the detail screen stays open.
 */
package app.trading.chart

import android.view.View
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationIdentityTutorialActivity

class MigrationIdentityLauncher(private val activity: CompanyDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        MigrationIdentityTutorialActivity.Launcher.start(
            activity.getComponent().currentRecord().id, activity,
        )
    }
}
