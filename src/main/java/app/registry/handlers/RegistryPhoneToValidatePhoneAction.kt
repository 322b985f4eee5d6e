package app.registry.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

/**
 * The registry phone screen's move to phone verification. The values go under the keys that
 * RegistryPhoneVerificationArgs.fromBundle reads, in the order the phone screen passes them:
 * countryIso as codeId, countryCode as countryCode, phone as phone and recoveryHash as countryIso.
 */
public data class RegistryPhoneToValidatePhoneAction(
    public val countryIso: Int,
    public val countryCode: String,
    public val phone: String,
    public val recoveryHash: String
) : NavDirections {
    override val actionId: Int = R.id.action_registryPhoneFragment_to_registryValidatePhoneFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("codeId", this.countryIso)
            result.putString("phone", this.phone)
            result.putString("countryCode", this.countryCode)
            result.putString("countryIso", this.recoveryHash)
            return result
        }
}
