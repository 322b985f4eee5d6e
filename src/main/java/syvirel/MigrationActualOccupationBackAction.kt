/*
 * Forwards a back press to the host activity only while the fragment's isBackBlocked flag is
 * false, and otherwise ignores the request.
 */
package syvirel

import com.zennetra.android_app.presentation.ui.webull.migration.beginning.MigrationActualOccupationFragment
import kotlin.jvm.functions.Function0

class MigrationActualOccupationBackAction(private val fragment: MigrationActualOccupationFragment) :
    Function0<Unit> {
    override fun invoke() {
        if (!fragment.isBackBlocked) {
            fragment.requireActivity().onBackPressed()
        }

    }
}
