package com.telrofen.welcome_sdk.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.ui.movements.syleno.dialog.BalanceSylenoBottomSheet
import com.zennetra.android_app.presentation.ui.registry.RegistryPasswordFragment
import com.zennetra.android_app.utils.textValue
import java.util.Locale
import kotlinx.coroutines.launch
import registry.SaveRegistryCoroutine
import timber.log.Timber

/** Click lambda group: `id` picks the action, `target` is the screen it acts on. */
class FirstButtonClickActions(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            1 -> ValidationActivity.runFirstButtonClick(target as ValidationActivity, v)
            // The login screen's icon opens the support chat (the only use of its
            // PublicChatActivity import).
            7 -> {
                val activity = target as LoginActivity
                activity.startActivity(Intent(activity, PublicChatActivity::class.java))
            }
            8 -> (target as BalanceSylenoBottomSheet).dismiss()
            // RegistryPasswordFragment's next, as the group's body in ClickDispatcher has it: saves
            // the password and the email and submits the registration.
            9 -> {
                val fragment = target as RegistryPasswordFragment
                val viewModel = fragment.viewModel
                val password = fragment.binding.password.text.toString()
                val email = fragment.binding.email.textValue().lowercase(Locale.ROOT)
                viewModel.viewModelScope.launch { SaveRegistryCoroutine(viewModel, password, email).run() }
                fragment.analytics.logEvent("tyc_crypto", null)
            }
            // PortfolioActivity's load-more-transactions (10): the tree keeps no trace of this
            // body (its view model lacks the call), so the click is only logged.
            else -> Timber.w("click %d on %s has no recovered action", id, target)
        }
    }
}
