/*
 * Rebuilds the four arguments of the phone-verification screen from a navigation Bundle. Keys are
 * checked in a fixed order: codeId, phone, countryCode, countryIso. The first key that is missing,
 * or a string key holding null, throws an IllegalArgumentException that names it, and later keys
 * are not looked at. Only when all four are present and non-null is an instance returned.
 */
package app.registry.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

public data class RegistryPhoneVerificationFragmentArgs(
    public val codeId: Int,
    public val phone: String,
    public val countryCode: String,
    public val countryIso: String
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RegistryPhoneVerificationFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = RegistryPhoneVerificationFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("codeId")) {
                // Only the key's presence is checked; if the stored value is not an Int,
                // Bundle.getInt returns 0.
                val codeId = bundle.getInt("codeId")
                if (bundle.containsKey("phone")) {
                    val phone = bundle.getString("phone")
                    // A key that is present but holds null counts as an error, just as a missing
                    // key does.
                    if (phone == null) {
                        throw IllegalArgumentException(
                            "Argument \"phone\" is marked as non-null but was passed a null value."
                        )
                    }
                    // Example: with codeId and phone present but countryCode and countryIso both
                    // absent, the error names only countryCode.
                    if (bundle.containsKey("countryCode")) {
                        val countryCode = bundle.getString("countryCode")
                        if (countryCode == null) {
                            throw IllegalArgumentException(
                                "Argument \"countryCode\" is marked as non-null but was passed a null value."
                            )
                        }
                        if (bundle.containsKey("countryIso")) {
                            val countryIso = bundle.getString("countryIso")
                            if (countryIso == null) {
                                throw IllegalArgumentException(
                                    "Argument \"countryIso\" is marked as non-null but was passed a null value."
                                )
                            }
                            // Reached only after all four values passed their checks.
                            RegistryPhoneVerificationFragmentArgs(codeId, phone, countryCode, countryIso)
                        } else {
                            throw IllegalArgumentException(
                                "Required argument \"countryIso\" is missing and does not have an android:defaultValue"
                            )
                        }
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"countryCode\" is missing and does not have an android:defaultValue"
                        )
                    }
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"phone\" is missing and does not have an android:defaultValue"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"codeId\" is missing and does not have an android:defaultValue"
                )
            }
        }
    }
}
