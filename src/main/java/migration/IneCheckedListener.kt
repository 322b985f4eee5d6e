package migration

import android.widget.CompoundButton
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationIdentityTutorialFragment

/**
 * Keeps the tutorial's INE flag in step with its check box; the flag decides whether the address
 * screen follows the capture.
 */
class IneCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        MigrationIdentityTutorialFragment.ineCompleted = isChecked
    }
}
