/*
 * Carries the kind, date and subtitle string arguments of the statements screen and rebuilds them
 * from a navigation Bundle, where every argument is required.
 */
package statements

import android.os.Bundle
import androidx.navigation.NavArgs

data class StatementsArgs(
    val kind: String,
    val date: String,
    val subtitle: String
) : NavArgs {

    /**
     * Prints the name StatementsFragmentArgs rather than the class name.
     */
    override fun toString(): String =
        "StatementsFragmentArgs(kind=$kind, date=$date, subtitle=$subtitle)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): StatementsArgs {
            bundle.classLoader = StatementsArgs::class.java.classLoader
            // Keys are read in the order kind, date, subtitle. A missing key or a null value
            // throws IllegalArgumentException, and the first failure stops the read.
            val __kind: String?
            if (bundle.containsKey("kind")) {
                __kind = bundle.getString("kind")
                if (__kind == null) {
                    // kotlin.IllegalArgumentException is an alias of the Java class, so callers
                    // catch the same type that StatementViewerArgs throws.
                    throw kotlin.IllegalArgumentException("Argument \"kind\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw kotlin.IllegalArgumentException("Required argument \"kind\" is missing and does not have an android:defaultValue")
            }
            val __date: String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
                if (__date == null) {
                    throw kotlin.IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw kotlin.IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __subtitle: String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
                if (__subtitle == null) {
                    throw kotlin.IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw kotlin.IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            // All three values are non-null here, and the constructor order matches the read
            // order.
            return StatementsArgs(__kind, __date, __subtitle)
        }
    }
}
