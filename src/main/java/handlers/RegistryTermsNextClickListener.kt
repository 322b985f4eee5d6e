package handlers

import android.view.View
import androidx.navigation.Navigation
import com.zennetra.android_app.R

/**
 * The next button of the registry terms screen, enabled once both terms are accepted: moves on
 * to the phone step.
 */
class RegistryTermsNextClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        Navigation.findNavController(view)
            .navigate(R.id.action_registryTermsFragment_to_registryPhoneFragment)
    }
}
