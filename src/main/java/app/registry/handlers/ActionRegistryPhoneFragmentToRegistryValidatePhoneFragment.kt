/*
 * Describes one navigation step toward the phone-validation screen, carrying a code id, phone,
 * country code and country ISO, and packing them into a Bundle whenever the arguments are read.
 */
package app.registry.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

public data class ActionRegistryPhoneFragmentToRegistryValidatePhoneFragment(
    public val codeId: Int,
    public val phone: String,
    public val countryCode: String,
    public val countryIso: String
) : NavDirections {
    override val actionId: Int = R.id.action_registryPhoneFragment_to_registryValidatePhoneFragment

    /**
     * A new Bundle is built on every read, under the same four keys that
     * RegistryPhoneVerificationFragmentArgs.fromBundle requires.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("codeId", this.codeId)
            result.putString("phone", this.phone)
            result.putString("countryCode", this.countryCode)
            result.putString("countryIso", this.countryIso)
            return result
        }
}
