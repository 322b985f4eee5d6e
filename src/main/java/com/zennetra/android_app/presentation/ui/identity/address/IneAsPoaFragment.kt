/*
 * Lets the user choose between two proof-of-address routes, whose texts come from HomeViewModel's
 * loaded choices. The choice lives in selectedOption and is mirrored into binding.count so the
 * layout can show it. On Next, option 1 starts an OnboardingSession for ProofAddressViewModel's
 * country, and option 2 navigates to the complement screen. Proof results arrive through
 * resultState and go to setIdentityState. That method logs analytics, then either moves on to the
 * NIP screen or shows an error dialog.
 */
package com.zennetra.android_app.presentation.ui.identity.address

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.exchange.HomeViewModel
import app.ui.binding.SettingsDetailBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import app.identity2.FormResult as IdentityViewState
import app.identity2.ProofAddressViewModel
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import verification.OnboardingSession

class IneAsPoaFragment : BaseFragment<SettingsDetailBinding>(R.layout.fragment_poa_options) {
    private val poaViewModel by viewModel<HomeViewModel>()
    val identityViewModel by viewModel<ProofAddressViewModel>()
    /**
     * -1 means no choice yet. With it, Next matches neither branch and only calls showChildDialog.
     */
    private var selectedOption = -1

    override fun setupViews() {
        observeLiveData(
            this,
            identityViewModel.resultState,
            ::setIdentityState
        )

        // Pushes the initial -1 so the layout starts with nothing selected.
        binding.count = selectedOption
        poaViewModel.loadPoaChoices()
        // The loaded list must hold at least two items. Item 0 feeds hint and title, and item 1
        // feeds message and subtitle.
        poaViewModel.onBoardingInProgress.observe(this, Observer { optionsList ->
            with(binding) {
                hint = optionsList.items[0].value
                message = optionsList.items[1].value
                title = optionsList.items[0].label
                subtitle = optionsList.items[1].label
                // These are the binding's fields, so the options are rebound whole.
                invalidateAll()
            }
        })

        // Each option has a card and a checkbox that set the same value, so tapping either one
        // selects that option.
        binding.ineAsPoaOption.setDebouncedClickListener {
            selectedOption = ONE_OPTION_SELECTED
            binding.count = selectedOption
            binding.invalidateAll()
        }

        binding.otherPoaAsDocument.setDebouncedClickListener {
            selectedOption = TWO_OPTION_SELECTED
            binding.count = selectedOption
            binding.invalidateAll()
        }

        binding.checkBoxIneOption.setDebouncedClickListener {
            selectedOption = ONE_OPTION_SELECTED
            binding.count = selectedOption
            binding.invalidateAll()
        }

        binding.checkBoxOtherOption.setDebouncedClickListener {
            selectedOption = TWO_OPTION_SELECTED
            binding.count = selectedOption
            binding.invalidateAll()
        }

        // showChildDialog(null) runs on every press, before the branch and whatever the selection
        // is.
        binding.btnNext.setDebouncedClickListener {
            showChildDialog(null)
            when (selectedOption) {
                ONE_OPTION_SELECTED -> {
                    // The session gets the host activity and an error handler wrapping this
                    // fragment, and it is started for the country held by identityViewModel.
                    OnboardingSession(
                        requireActivity() as AppCompatActivity,
                        InstanceErrorHandler(this)
                    ).initSession(identityViewModel.country)
                }
                TWO_OPTION_SELECTED -> {
                    findNavController().navigate(
                        R.id.action_ineAsPoaFragment_to_nip_complement_fragment,
                        Bundle(),
                        null
                    )
                }
            }
        }
    }

    /**
     * On success, both analytics services get kyc_comprobante=Aprobado. Firebase then gets three
     * further events, and the screen moves on to the NIP fragment. Any state other than success or
     * failure is ignored.
     */
    private fun setIdentityState(formResult: IdentityViewState) {
        when (formResult) {
            is IdentityViewState.OnSuccessProof -> {
                val attrs = hashMapOf(Pair("kyc_comprobante", "Aprobado"))

                firebaseInstance.trackEvent(
                    event = "kyc_comprobante",
                    attrs = attrs
                )

                appsFlyerInstance.trackEvent(
                    event = "kyc_comprobante",
                    attrs = attrs
                )

                firebaseInstance.trackEvent("Comprobante de Domicilio Aceptado", null)
                firebaseInstance.trackEvent("comprobante_domicilio_aprobado", null)
                firebaseInstance.trackEvent("comprobante_enviado", null)

                findNavController().navigate(R.id.action_ineAsPoaFragment_to_nipFragment, Bundle(), null)
            }

            is IdentityViewState.OnFailProof -> {
                // Mirrors the success path with the value Rechazado and two Firebase events.
                // Instead of navigating, it shows the failure message in a dialog flagged as a
                // proof-of-address error, so the user stays on this screen.
                val attrs = hashMapOf(Pair("kyc_comprobante", "Rechazado"))

                firebaseInstance.trackEvent(
                    event = "kyc_comprobante",
                    attrs = attrs
                )

                appsFlyerInstance.trackEvent(
                    event = "kyc_comprobante",
                    attrs = attrs
                )

                firebaseInstance.trackEvent("Comprobante de Domicilio Rechazado", null)
                firebaseInstance.trackEvent("comprobante_domicilio_rechazado", null)

                with(ErrorSupportDialog.newInstance(formResult.message, isPoaError = true)) {
                    show(
                        requireActivity().supportFragmentManager,
                        "errorSupportDialog"
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * These values are what selectedOption and binding.count carry. The starting -1 matches
     * neither of them.
     */
    companion object {
        private const val ONE_OPTION_SELECTED = 1
        private const val TWO_OPTION_SELECTED = 2
    }
}
