/*
 * When invoked with a view, opens the new-feature info dialog from the home fragment. The dialog
 * is passed the flow type that the fragment's view model reports.
 */
package home

import android.os.Bundle
import android.view.View
import com.zennetra.android_app.presentation.ui.inside.newHome.home.NewHomeFragment
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.dialog.InfoNewFeatureFragment

class OpenInfoFeatureAction(private val fragment: NewHomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val flowType = fragment.viewModel.getFlowType()
        val infoNewFeatureFragment = InfoNewFeatureFragment()
        val bundle = Bundle()
        // The flow type travels as its numeric id under the key "flowtype".
        bundle.putInt("flowtype", flowType.id)
        infoNewFeatureFragment.arguments = bundle
        // The dialog is shown on the child fragment manager, with the class's simple name as its
        // tag.
        infoNewFeatureFragment.show(fragment.childFragmentManager, InfoNewFeatureFragment::class.java.simpleName)
    }
}
