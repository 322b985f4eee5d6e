package handlers

import android.view.View
import androidx.navigation.Navigation
import com.zennetra.android_app.R

/**
 * The button of the registry requirements screen: moves on to the registry terms.
 */
class RequirementsClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        Navigation.findNavController(view)
            .navigate(R.id.action_registryRequirementsFragment_to_registryTermsFragment)
    }
}
