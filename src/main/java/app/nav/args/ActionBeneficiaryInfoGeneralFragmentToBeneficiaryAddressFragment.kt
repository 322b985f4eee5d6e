/*
 * Packages the eight beneficiary values for the navigation action to the address screen, exposing
 * them through actionId and arguments for the navigation controller. The keys must match the ones
 * BeneficiaryAddressFragmentArgs.fromBundle requires, or that screen fails to parse its arguments.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

data class ActionBeneficiaryInfoGeneralFragmentToBeneficiaryAddressFragment(
    val percent: Int,
    val name: String,
    val lastnameFather: String,
    val lastnameMother: String,
    val phone: String,
    val country: String,
    val remainingPercent: Int,
    val birthdate: String
) : NavDirections {
    override val actionId: Int =
        R.id.action_beneficiaryInfoGeneralFragment_to_beneficiaryAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // Each read of arguments builds a fresh Bundle, so editing a returned Bundle does not
            // change this object.
            val result = Bundle()
            result.putInt("percent", this.percent)
            result.putString("name", this.name)
            result.putString("lastnameFather", this.lastnameFather)
            result.putString("lastnameMother", this.lastnameMother)
            result.putString("phone", this.phone)
            result.putString("country", this.country)
            result.putInt("remainingPercent", this.remainingPercent)
            result.putString("birthdate", this.birthdate)
            return result
        }
}
