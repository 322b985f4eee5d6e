/*
 * Reads the required "idOrder" String from a navigation Bundle into a typed holder; an absent key
 * or a null value throws IllegalArgumentException, so every built instance carries a non-null id.
 */
package app.trading.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompletedOrderFragmentArgs(
    val idOrder: String
) : NavArgs  {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompletedOrderFragmentArgs {
            // Set before any read so that unparcelling inside the Bundle uses this app's class
            // loader.
            bundle.setClassLoader(CompletedOrderFragmentArgs::class.java.classLoader)
            val __idOrder : String
            if (bundle.containsKey("idOrder")) {
                __idOrder = bundle.getString("idOrder")
                    ?: throw IllegalArgumentException("Argument \"idOrder\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"idOrder\" is missing and does not have an android:defaultValue")
            }
            return CompletedOrderFragmentArgs(__idOrder)
        }
    }
}
