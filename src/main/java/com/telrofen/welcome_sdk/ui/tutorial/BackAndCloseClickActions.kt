package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Intent
import android.view.View
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.OnboardingActivity
import com.zennetra.android_app.presentation.ui.inside.menu.MenuTermConditionFragment
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.ui.transfer.TransferCacaoActivity
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.MigrationAddressPlacesFormFragment
import com.zennetra.android_app.presentation.views.CustomAlertdialogActivity
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.ViewUtils
import timber.log.Timber

/**
 * Click lambda group: `id` picks the action, `target` is the screen it acts on. Its cases 1, 4, 9 and
 * 11 are the group's bodies in TutorialClickHandler.
 */
class BackAndCloseClickActions(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            // Onboarding's "already registered": the login, where a known user on a new device
            // links it.
            1 -> {
                val context = target as OnboardingActivity
                val intent = Intent(context, LoginActivity::class.java)
                NoOpIntentAction.INSTANCE.invoke(intent)
                context.startActivity(intent)
            }
            // The terms screen's back icon.
            4 -> (target as MenuTermConditionFragment).requireActivity().onBackPressed()
            9 -> (target as TransferCacaoActivity).finish()
            // The confirm saves the typed address; the chosen state, country and colony win over
            // the typed texts.
            11 -> {
                val fragment = target as MigrationAddressPlacesFormFragment
                val state = fragment.stateCodes.firstOrNull {
                    it.name == fragment.stateAdapter.d || it.name == ViewUtils.trimmedText(fragment.binding.txtState)
                }
                val country = fragment.countryCodes.firstOrNull {
                    it.name == fragment.countryAdapter.d || it.name == ViewUtils.trimmedText(fragment.binding.txtCountry)
                }
                val address = fragment.address ?: Address()
                address.apply {
                    zipCode = ViewUtils.trimmedText(fragment.binding.txtCP)
                    country?.id?.let { this.country = it.toString() }
                    state?.id?.let { this.state = it.toString() }
                    city = ViewUtils.trimmedText(fragment.binding.txtCity)
                    colony = fragment.colonyAdapter.d ?: ViewUtils.trimmedText(fragment.binding.txtColony)
                    street = ViewUtils.trimmedText(fragment.binding.txtStreet)
                    outNumber = ViewUtils.trimmedText(fragment.binding.txtNumExt)
                    inNumber = ViewUtils.trimmedText(fragment.binding.txtNumInt)
                }
                fragment.viewModel.saveAddress(address)
            }
            // The alert screen's only button closes it.
            12 -> (target as CustomAlertdialogActivity).finish()
            else -> Timber.w("click %d on %s has no recovered action", id, target)
        }
    }
}
