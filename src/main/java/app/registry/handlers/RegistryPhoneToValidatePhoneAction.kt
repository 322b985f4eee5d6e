package app.registry.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

/**
 * The registry phone screen's move to phone verification. The values go under the keys that
 * RegistryPhoneVerificationArgs.fromBundle reads, as the device link's
 * ActionLinkAccountPhoneToVerification puts them: the picked position (countryIso) as codeId, the
 * typed digits (countryCode) as phone, the dial code (phone) as countryCode and the country's code
 * (recoveryHash) as countryIso.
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
            result.putString("phone", this.countryCode)
            result.putString("countryCode", this.phone)
            result.putString("countryIso", this.recoveryHash)
            return result
        }
}
