/*
 * Navigation directions from the change-phone screen to the confirm-phone screen, carrying a code
 * id and the phone, country code and country ISO strings. Equality and hashing use all four
 * values.
 */
package app.identity.navigation

import android.os.Bundle
import com.zennetra.android_app.R
import androidx.navigation.NavDirections

class ChangePhoneToConfirmPhoneAction(
    val codeId: Int,
    val phone: String,
    val countryCode: String,
    val countryIso: String,
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_changePhoneFragment_to_confirmPhoneFragment

    /**
     * These four keys are the same ones ConfirmPhoneFragmentArgs.fromBundle reads; renaming one
     * here without renaming it there makes fromBundle throw because a required argument is
     * missing.
     */
    public override val arguments: Bundle get() {
        val _outBundle = Bundle()
        _outBundle.putInt("codeId", codeId)
        _outBundle.putString("phone", phone)
        _outBundle.putString("countryCode", countryCode)
        _outBundle.putString("countryIso", countryIso)
        return _outBundle
    }

    public override fun equals(`other`: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as app.identity.navigation.ChangePhoneToConfirmPhoneAction
        if (codeId != other.codeId) return false
        if (phone != other.phone) return false
        if (countryCode != other.countryCode) return false
        if (countryIso != other.countryIso) return false
        return true
    }

    public override fun hashCode(): Int {
        // Combines the fields in declaration order with multiplier 31. With codeId 2, the first
        // step gives 62 plus the phone's hash. Int overflow wraps silently, which is harmless for
        // a hash.
        var result = codeId
        result = 31 * result + phone.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + countryIso.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionChangePhoneFragmentToConfirmPhoneFragment(codeId=$codeId, phone=$phone, countryCode=$countryCode," +
            " countryIso=$countryIso)"
}
