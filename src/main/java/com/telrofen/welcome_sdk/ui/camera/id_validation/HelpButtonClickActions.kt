package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.view.View
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.ui.movements.syleno.dialog.BalanceSylenoBottomSheet
import com.zennetra.android_app.utils.trimmedText
import timber.log.Timber

/** Click lambda group: `id` picks the action, `target` is the screen it acts on. */
class HelpButtonClickActions(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> ValidationActivity.invokeViewClick(target as ValidationActivity, v)
            // Log in with the typed password, and the typed email unless a remembered user
            // (binding.phone) is shown.
            6 -> {
                val activity = target as LoginActivity
                val email = if (activity.binding.phone == null) activity.binding.emailField.trimmedText() else null
                activity.viewModel.login(email, activity.binding.password.trimmedText())
            }
            // The third label flips the sheet's enabled option (its EnabledListener's change).
            7 -> (target as BalanceSylenoBottomSheet).binding.let { it.setEnabled(!it.enabled) }
            // BeneficiaryPercentFragment's confirm: on to the beneficiary's data with the typed
            // share and the share that stays free after it.
            12 -> {
                val fragment = target as com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiaryPercentFragment
                val percent = fragment.binding.amountPercent.text.toString().trim().toIntOrNull() ?: return
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                    com.zennetra.android_app.R.id.action_beneficiaryPercentFragment_to_beneficiaryInfoGeneralFragment,
                    android.os.Bundle().apply {
                        putInt("percent", percent)
                        putInt("remainingPercent", fragment.maxPercent - percent)
                    }
                )
            }
            // A case with no recovered body: the click is only logged. (PortfolioActivity's empty
            // layout, 9, is given ViewClickRouter, which keeps that case's body.)
            else -> Timber.w("click %d on %s has no recovered action", id, target)
        }
    }
}
