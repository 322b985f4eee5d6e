/*
 * Finishes the host activity of the current-job fragment; requireActivity throws if the fragment
 * is detached.
 */
package syvirel

import com.zennetra.android_app.presentation.ui.webull.migration.beginning.CurrentJobFragment
import kotlin.jvm.functions.Function0

class CurrentJobFinishAction(private val fragment: CurrentJobFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
