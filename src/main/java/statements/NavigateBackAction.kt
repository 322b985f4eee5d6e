/*
 * A no-argument callable that navigates up from the given fragment, using the navigation
 * controller that hosts it.
 */
package statements

import androidx.navigation.fragment.NavHostFragment
import com.zennetra.android_app.presentation.ui.webull.statements.StatementViewerFragment

class NavigateBackAction(val fragment: StatementViewerFragment) : () -> Unit {

    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
