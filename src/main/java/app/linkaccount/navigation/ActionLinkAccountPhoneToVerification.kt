/*
 * Describes one navigation action to the phone verification screen, carrying a code id, a phone
 * and two country values. The navigation component reads actionId and arguments. The bundle keys
 * must match the ones LinkAccountPhoneVerificationFragmentArgs.fromBundle reads. equals and
 * hashCode compare all four values.
 */
package app.linkaccount.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

class ActionLinkAccountPhoneToVerification(
    val codeId: Int,
    val phone: String,
    val countryCode: String,
    val countryIso: String
) : NavDirections {
  override val actionId: Int = R.id.action_linkAccountPhoneFragment_to_linkAccountPhoneVerificationFragment

  @Suppress("CheckResult")
  override val arguments: Bundle
    get() {
      // A fresh Bundle is built on every read, so edits to one result never reach later reads.
      val result = Bundle()
      result.putInt("codeId", this.codeId)
      result.putString("phone", this.phone)
      result.putString("countryCode", this.countryCode)
      result.putString("countryIso", this.countryIso)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionLinkAccountPhoneToVerification) return false

    if (this.codeId != other.codeId) return false
    if (this.phone != other.phone) return false
    if (this.countryCode != other.countryCode) return false
    if (this.countryIso != other.countryIso) return false

    return true
  }

  override fun hashCode(): Int {
    // The fold starts from codeId and multiplies by 31 at each step. For example, codeId 2 gives
    // 62 plus phone's hash before countryCode is added.
    var result = codeId
    result = 31 * result + phone.hashCode()
    result = 31 * result + countryCode.hashCode()
    result = 31 * result + countryIso.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionLinkAccountPhoneFragmentToLinkAccountPhoneVerificationFragment(" +
          "codeId=$codeId, " +
          "phone=$phone, " +
          "countryCode=$countryCode, " +
          "countryIso=$countryIso)"
}
