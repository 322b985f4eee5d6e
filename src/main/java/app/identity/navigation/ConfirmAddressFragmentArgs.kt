/*
 * Navigation arguments for the confirm-address screen, holding one optional address string. The
 * address is read back from a Bundle by fromBundle.
 */
package app.identity.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ConfirmAddressFragmentArgs(
    public val address: String? = null,
) : NavArgs {
    /**
     * The explicit equals and hashCode replace the ones a data class would generate, but they
     * compare the same single field.
     */
    public override fun equals(`other`: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as app.identity.navigation.ConfirmAddressFragmentArgs
        if (address != other.address) return false
        return true
    }

    /**
     * A null address hashes to 0, matching equals, under which two null addresses are equal.
     */
    public override fun hashCode(): Int = address?.hashCode() ?: 0

    public override fun toString(): String = "ConfirmAddressFragmentArgs(address=$address)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ConfirmAddressFragmentArgs {
            // Sets the loader the bundle uses when it unparcels its contents, before any value is
            // read.
            bundle.classLoader = ConfirmAddressFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both end up as a null address, so
            // this argument never throws.
            val __address =
                if (bundle.containsKey("address")) {
                    bundle.getString("address")
                } else {
                    null
                }
            return ConfirmAddressFragmentArgs(__address)
        }
    }
}
