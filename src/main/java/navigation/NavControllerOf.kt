package navigation

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.zennetra.android_app.R

/**
 * The NavController of the activity's main nav host (the view nav_host_container). Throws when the
 * activity has no such host, as Navigation.findNavController does.
 */
fun navControllerOf(activity: Activity): NavController =
    Navigation.findNavController(activity, R.id.nav_host_container)
