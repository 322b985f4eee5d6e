package statements

import com.zennetra.android_app.utils.NavOutlines
import com.zennetra.android_app.presentation.ui.webull.statements.StatementViewerFragment

/**
 * Function-typed so it can be passed wherever a () -> Unit callback is expected.
 */
class NavigateBackAction(val fragment: StatementViewerFragment) : () -> Unit {

    override fun invoke() {
        NavOutlines.findNavController(fragment).navigateUp()
    }
}
