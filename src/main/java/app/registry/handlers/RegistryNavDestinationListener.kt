/*
 * Shows the activity's image view only while the registration flow is on the name screen.
 */
package app.registry.handlers

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.registry.RegistryActivity

class RegistryNavDestinationListener(val activity: RegistryActivity)
    : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val destinationId = destination.id
        // Any other destination gets GONE, so the image takes no layout space; the controller and
        // arguments play no part.
        val imageViewVisibility = if (destinationId == R.id.registryNameFragment) View.VISIBLE else View.GONE
        activity.binding.imageView.visibility = imageViewVisibility
    }
}
