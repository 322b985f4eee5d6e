/*
 * Rebuilds the latitude and longitude arguments, both strings, from a navigation Bundle. Latitude
 * is checked first.
 */
package app.registry.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

public data class RegistryTermsWeBullFragmentArgs(
    public val latitude: String,
    public val longitude: String
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RegistryTermsWeBullFragmentArgs {
            // The class loader is set before any read.
            bundle.classLoader = RegistryTermsWeBullFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("latitude")) {
                val latitude = bundle.getString("latitude")
                // A latitude that is present but null throws before longitude is examined.
                if (latitude == null) {
                    throw IllegalArgumentException(
                        "Argument \"latitude\" is marked as non-null but was passed a null value."
                    )
                }
                // Example: latitude "19.4" with no longitude key throws the missing-longitude
                // error.
                if (bundle.containsKey("longitude")) {
                    val longitude = bundle.getString("longitude")
                    if (longitude == null) {
                        throw IllegalArgumentException(
                            "Argument \"longitude\" is marked as non-null but was passed a null value."
                        )
                    }
                    // Reached only when both values exist and are non-null.
                    RegistryTermsWeBullFragmentArgs(latitude, longitude)
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"longitude\" is missing and does not have an android:defaultValue"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"latitude\" is missing and does not have an android:defaultValue"
                )
            }
        }
    }
}
