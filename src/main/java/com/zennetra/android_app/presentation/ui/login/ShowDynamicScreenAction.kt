/*
 * Runs a ShowDynamicScreen login action against the login activity, branching on the screen's
 * action. For contact support it opens the public chat screen and passes along the email field's
 * text through EmailExtraPutter. Any other action is only logged as a warning. The action is cast
 * unchecked, so it must be a ShowDynamicScreen.
 */
package com.zennetra.android_app.presentation.ui.login

import android.content.Intent
import android.util.Log
import app.intro.EmailExtraPutter
import com.zennetra.android_app.domain.entities.DynamicScreen
import com.zennetra.android_app.domain.entities.user.LoginAction
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.utils.trimmedText

class ShowDynamicScreenAction(
    private val action: LoginAction,
    private val activity: LoginActivity
) : () -> Unit {
    override fun invoke() {
        val loginAction = action as LoginAction.ShowDynamicScreen
        when (loginAction.dynamicScreen.action) {
            DynamicScreen.Action.CONTACT_SUPPORT -> {
                val binding = activity.binding
                val email = binding.emailField.trimmedText()
                val extras = EmailExtraPutter(email)
                val intent = Intent(
                    /* packageContext = */ activity,
                    /* cls = */ PublicChatActivity::class.java
                )
                extras.invoke(intent)
                // The extras are written before the intent is started.
                activity.startActivity(intent)
            }

            else -> {
                Log.w("LoginAction", "Acción no identificada ${loginAction.dynamicScreen.action}")
            }
        }
    }
}
