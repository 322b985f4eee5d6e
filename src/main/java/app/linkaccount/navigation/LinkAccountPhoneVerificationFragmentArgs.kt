/*
 * Rebuilds the four arguments of the phone verification screen from a Bundle, using the same keys
 * that ActionLinkAccountPhoneToVerification writes. fromBundle reads each key in turn. It throws
 * IllegalArgumentException at the first key that is missing or holds a null string, so a partly
 * filled object is never returned.
 */
package app.linkaccount.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** Obtiene los argumentos de la pantalla LinkAccountPhoneVerificationFragment. */
data class LinkAccountPhoneVerificationFragmentArgs(
    val codeId: Int,
    val phone: String,
    val countryCode: String,
    val countryIso: String) : NavArgs {

  @Suppress("UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LinkAccountPhoneVerificationFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read, so
      // unparcelling resolves classes through it.
      bundle.classLoader = LinkAccountPhoneVerificationFragmentArgs::class.java.classLoader
      val codeId: Int
      // containsKey is checked first because getInt returns 0 for an absent key, which could not
      // be told apart from a real codeId of 0.
      if (bundle.containsKey("codeId")) {
        codeId = bundle.getInt("codeId")
      } else {
        throw IllegalArgumentException("Required argument \"codeId\" is missing and does not have an android:defaultValue")
      }

      val phone : String?
      if (bundle.containsKey("phone")) {
        phone = bundle.getString("phone")
        // A key that is present but holds null is rejected as well, since every string property is
        // non-null.
        if (phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }

      val countryCode: String?
      if (bundle.containsKey("countryCode")) {
        countryCode = bundle.getString("countryCode")
        if (countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }

      val countryIso: String?
      if (bundle.containsKey("countryIso")) {
        countryIso = bundle.getString("countryIso")
        if (countryIso == null) {
          throw IllegalArgumentException("Argument \"countryIso\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryIso\" is missing and does not have an android:defaultValue")
      }

      return LinkAccountPhoneVerificationFragmentArgs(codeId, phone, countryCode, countryIso)
    }
  }
}
