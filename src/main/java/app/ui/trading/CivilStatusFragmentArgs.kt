/*
 * Reads the fragment's single required "ocupation" argument from a navigation Bundle.
 */
package app.ui.trading

import android.os.Bundle
import androidx.navigation.NavArgs

data class CivilStatusFragmentArgs(val ocupation: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CivilStatusFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = CivilStatusFragmentArgs::class.java.classLoader
            val __ocupation: String?
            if (bundle.containsKey("ocupation")) {
                __ocupation = bundle.getString("ocupation")
                if (__ocupation == null) {
                    throw IllegalArgumentException("Argument \"ocupation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ocupation\" is missing and does not have an android:defaultValue")
            }
            return CivilStatusFragmentArgs(__ocupation)
        }
    }
}
