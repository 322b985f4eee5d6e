/*
 * Builds the navigation action from the terms screen to the new-user data form. It packs isNewUser
 * and processStep into the Bundle that the destination reads. The outer class and the data class
 * cannot be built from outside, so callers go through the companion factory.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

public class TermsConditionsFragmentDirections private constructor() {
  /** To the new-user data form; isNewUser is read there as in this screen. */
  private data class ActionTermsConditionsToNewDataUser(
    public val isNewUser: Boolean,
    public val processStep: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_termsConditions_to_newDataUser

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNewUser", this.isNewUser)
        // processStep may be null; putString still stores the key with a null value, so the
        // destination finds the key present.
        result.putString("processStep", this.processStep)
        return result
      }
  }

  public companion object {
    public fun actionTermsConditionsToNewDataUser(isNewUser: Boolean, processStep: String?): NavDirections =
        ActionTermsConditionsToNewDataUser(isNewUser, processStep)
  }
}
