/*
 * Carries the five string arguments of the statement viewer screen and rebuilds them from a
 * navigation Bundle. fromBundle reads subtitle, date, id, kind and dateRaw in that order. The
 * first missing or null value stops it with an IllegalArgumentException, so every argument is
 * required.
 */
package statements

import android.os.Bundle
import androidx.navigation.NavArgs

data class StatementViewerArgs(
    val subtitle: String,
    val date: String,
    val id: String,
    val kind: String,
    val dateRaw: String
) : NavArgs {

    /**
     * The printed name differs from the class name; equality and hashing stay those of the data
     * class.
     */
    override fun toString(): String =
        "StatementViewerFragmentArgs(subtitle=$subtitle, date=$date, id=$id, kind=$kind, dateRaw=$dateRaw)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatementViewerArgs {
            // Set before any read, so values unparceled from the bundle use this class's loader.
            bundle.classLoader = StatementViewerArgs::class.java.classLoader
            // A missing key and a key mapped to null fail with different messages. For example, a
            // bundle whose date is null throws the non-null message after subtitle has already
            // been read.
            val __subtitle : String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
                if (__subtitle == null) {
                    throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __kind : String?
            if (bundle.containsKey("kind")) {
                __kind = bundle.getString("kind")
                if (__kind == null) {
                    throw IllegalArgumentException("Argument \"kind\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kind\" is missing and does not have an android:defaultValue")
            }
            val __dateRaw : String?
            if (bundle.containsKey("dateRaw")) {
                __dateRaw = bundle.getString("dateRaw")
                if (__dateRaw == null) {
                    throw IllegalArgumentException("Argument \"dateRaw\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dateRaw\" is missing and does not have an android:defaultValue")
            }
            // Every null path has already thrown, so all five values are non-null here and are
            // passed in declaration order.
            return StatementViewerArgs(__subtitle, __date, __id, __kind, __dateRaw)
        }
    }
}
