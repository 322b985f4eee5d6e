/*
 * Rebuilds the address screen's arguments from a navigation Bundle, requiring all eight keys
 * written by ActionBeneficiaryInfoGeneralFragmentToBeneficiaryAddressFragment. fromBundle reads
 * the keys one at a time in constructor order. It throws IllegalArgumentException at the first
 * missing key or null string, so a partial Bundle never yields an instance. The resulting data
 * class gives the fragment typed, non-null access to the values.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class BeneficiaryAddressFragmentArgs(
    val percent: Int,
    val name: String,
    val lastnameFather: String,
    val lastnameMother: String,
    val phone: String,
    val country: String,
    val remainingPercent: Int,
    val birthdate: String
) : NavArgs {

    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(bundle: Bundle): BeneficiaryAddressFragmentArgs {
            // Setting the class loader before the first read means any unparcelling the Bundle
            // does uses the loader that loaded this class.
            bundle.classLoader = BeneficiaryAddressFragmentArgs::class.java.classLoader
            val __percent : Int
            // Only the key's presence is checked, and Bundle.getInt returns 0 when the stored
            // value is not an Int. For example, a key holding the string "50" gives a percent of 0
            // rather than an error.
            if (bundle.containsKey("percent")) {
                __percent = bundle.getInt("percent")
            } else {
                throw IllegalArgumentException("Required argument \"percent\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                // getString can return null even when the key exists, for example after
                // putString("name", null), which is why presence and nullness are checked
                // separately.
                __name = bundle.getString("name")
                if(__name  == null){
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            // The same present-and-non-null rule applies to each remaining string argument, and
            // the first failure stops parsing.
            val __lastnameFather : String?
            if (bundle.containsKey("lastnameFather")) {
                __lastnameFather = bundle.getString("lastnameFather")
                if(__lastnameFather  == null){
                    throw IllegalArgumentException("Argument \"lastnameFather\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastnameFather\" is missing and does not have an android:defaultValue")
            }
            val __lastnameMother : String?
            if (bundle.containsKey("lastnameMother")) {
                __lastnameMother = bundle.getString("lastnameMother")
                if(__lastnameMother  == null){
                    throw IllegalArgumentException("Argument \"lastnameMother\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastnameMother\" is missing and does not have an android:defaultValue")
            }
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if(__phone  == null){
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __country : String?
            if (bundle.containsKey("country")) {
                __country = bundle.getString("country")
                if(__country  == null){
                    throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
            }
            val __remainingPercent : Int
            // remainingPercent gets the same presence-only check as percent; no range is enforced
            // on either, so negative or above-100 values pass through.
            if (bundle.containsKey("remainingPercent")) {
                __remainingPercent = bundle.getInt("remainingPercent")
            } else {
                throw IllegalArgumentException("Required argument \"remainingPercent\" is missing and does not have an android:defaultValue")
            }
            val __birthdate : String?
            if (bundle.containsKey("birthdate")) {
                __birthdate = bundle.getString("birthdate")
                if(__birthdate  == null){
                    throw IllegalArgumentException("Argument \"birthdate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"birthdate\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position, so this order must match the constructor
            // declaration; swapping two String values here would still compile and silently mix
            // them up.
            return BeneficiaryAddressFragmentArgs(__percent, __name, __lastnameFather, __lastnameMother, __phone, __country, __remainingPercent, __birthdate)
        }
    }
}
