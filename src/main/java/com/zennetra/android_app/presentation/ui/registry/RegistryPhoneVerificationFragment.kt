/*
 * Registry variant of the PIN verification screen. It reads the navigation arguments passed from
 * the phone step and hands them to BasePhoneVerificationFragment through its getters, and on
 * submit it logs an event and moves to the personal data step.
 */
package com.zennetra.android_app.presentation.ui.registry

import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.PinEntryBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BasePhoneVerificationFragment
import app.registry.handlers.RegistryPhoneVerificationArgs
import androidx.navigation.NavArgsLazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.RegistryRemoteProxy
import app.viewmodel.validation.BasePhoneVerificationViewModel

class RegistryPhoneVerificationFragment : BasePhoneVerificationFragment() {

    /**
     * Resolved on first access; a fragment created without arguments throws IllegalStateException
     * at that point.
     */
    val navArgs: RegistryPhoneVerificationArgs by NavArgsLazy(RegistryPhoneVerificationArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val registryViewModel: RegistryRemoteProxy by viewModel()

    override fun setupViews() {
        super.setupViews()
        (binding as PinEntryBinding).verifyButton.setText(R.string.validar)
    }

    override fun getViewModel(): BasePhoneVerificationViewModel = registryViewModel

    /**
     * The getters map argument names across: countryIso serves as the country code, countryCode as
     * the phone number, phone as the subtitle and codeId as the initial attempts.
     */
    override fun getCountryCode(): String = navArgs.countryIso

    override fun getPhoneNumber(): String = navArgs.countryCode

    override fun getSubtitleArg(): String = navArgs.phone

    override fun getInitialAttempts(): Int = navArgs.codeId

    override fun submitPin() {
        displayChangesProvider.logEvent("verificacion_celular", null)
        NavHostFragment.findNavController(this).navigate(R.id.action_validatePhoneFragment_to_personalDataFragment, null, null)
    }
}
