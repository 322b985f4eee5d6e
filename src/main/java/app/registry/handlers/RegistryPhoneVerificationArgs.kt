package app.registry.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the registry phone verification screen. All four are required and non-null.
 */
public data class RegistryPhoneVerificationArgs(
    public val codeId: Int,
    public val phone: String,
    public val countryCode: String,
    public val countryIso: String,
) : NavArgs {
    public override fun equals(`other`: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as RegistryPhoneVerificationArgs
        if (codeId != other.codeId) return false
        if (phone != other.phone) return false
        if (countryCode != other.countryCode) return false
        if (countryIso != other.countryIso) return false
        return true
    }

    /**
     * Must stay consistent with equals, which compares all four fields.
     */
    public override fun hashCode(): Int {
        var result = codeId
        result = 31 * result + phone.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + countryIso.hashCode()
        return result
    }

    public override fun toString(): String =
        "RegistryPhoneVerificationArgs(codeId=$codeId, phone=$phone, countryCode=$countryCode, countryIso=$countryIso)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RegistryPhoneVerificationArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = RegistryPhoneVerificationArgs::class.java.classLoader
            // Fields are checked in order, so the first missing one is the one reported.
            val __codeId: Int
            // codeId is a primitive Int, so only its presence is checked, never null.
            if (bundle.containsKey("codeId")) {
                __codeId = bundle.getInt("codeId")
            } else {
                throw IllegalArgumentException("Required argument \"codeId\" is missing and does not have an android:defaultValue")
            }
            val __phone: String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                // The key can be present and still hold null. That case is rejected separately
                // from a missing key.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __countryCode: String?
            if (bundle.containsKey("countryCode")) {
                __countryCode = bundle.getString("countryCode")
                if (__countryCode == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val __countryIso: String?
            if (bundle.containsKey("countryIso")) {
                __countryIso = bundle.getString("countryIso")
                if (__countryIso == null) {
                    throw IllegalArgumentException("Argument \"countryIso\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countryIso\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four values are present and non-null.
            return RegistryPhoneVerificationArgs(__codeId, __phone, __countryCode, __countryIso)
        }
    }
}
