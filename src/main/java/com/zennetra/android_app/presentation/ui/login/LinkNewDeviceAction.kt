/*
 * Copies the message of a LinkNewDevice login action into an Intent's "MESSAGE" extra; the action
 * is cast unchecked.
 */
package com.zennetra.android_app.presentation.ui.login

import android.content.Intent
import com.zennetra.android_app.domain.entities.user.LoginAction

class LinkNewDeviceAction(private val action: LoginAction) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            /* name = */ "MESSAGE",
            /* value = */ (action as LoginAction.LinkNewDevice).message
        )
    }
}
