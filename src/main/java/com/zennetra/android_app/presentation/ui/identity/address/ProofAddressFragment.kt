/*
 * Starts an onboarding capture session after the user grants image read permission, then reacts to
 * the proof result that the view model publishes. A button tap picks the permission by API level.
 * The permission callback either opens the session or shows an alert. The session uses
 * viewModel.country and a CaptureAddressLambda tied to this fragment. setIdentityState observes
 * resultState and logs analytics to both displayMetrics and windowMetrics. On success or manual
 * success it goes to the confirm screen with the bound address; on failure it shows an
 * error-support dialog.
 */
package com.zennetra.android_app.presentation.ui.identity.address

import app.address.ActionProofAddressToConfirm
import app.address.CaptureAddressLambda
import android.Manifest
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import app.identity2.FormResult as IdentityViewState
import app.identity2.ProofAddressViewModel
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showResourceAcceptDialog
import app.ui.binding.AddressButtonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import verification.OnboardingSession

class ProofAddressFragment : BaseFragment<AddressButtonBinding>(R.layout.address_button) {

    /**
     * Koin-provided view model that supplies the country for the session and the resultState
     * stream.
     */
    private val viewModel: ProofAddressViewModel by viewModel()

    /** Requests the image read permission and starts the document capture once it is granted. */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            showChildDialog(null)
            displayMetrics.logEvent("Inicio_comprobante", null)
            windowMetrics.logEvent("Inicio_comprobante", null)
            displayMetrics.logEvent("Comprobante de Domicilio", null)
            // The host activity is cast to AppCompatActivity, so this fragment must be hosted by
            // one or the cast throws; capture results come back through CaptureAddressLambda.
            OnboardingSession.startSession(
                OnboardingSession(requireActivity() as AppCompatActivity, CaptureAddressLambda(this)),
                viewModel.country,
                "DOCUMENT;FINISH",
                2
            )
        } else {
            // On denial no session starts and the user only sees the permission alert, so the
            // button must be tapped again to retry.
            showResourceAcceptDialog(
                this,
                R.string.permission_required_for_file_operations,
                SimpleAlertDialog.AlertType.ALERT
            )
        }
    }

    override fun setupViews() {
        // Capture outcomes reach the screen only through this observer, which routes every emitted
        // state to setIdentityState.
        observeLiveData(viewModel.resultState, ::setIdentityState)
        binding.btnNext.setDebouncedClickListener {
            // On API 33 (TIRAMISU) and above the media-specific READ_MEDIA_IMAGES permission is
            // requested; older versions fall back to READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }


    private fun setIdentityState(state: IdentityViewState) {
        // An automatic approval logs the approved events and moves on to confirmation.
        if (state is IdentityViewState.OnSuccessProof) {
            hashMapOf(
                "kyc_comprobante" to "Aprobado"
            ).let { params ->
                displayMetrics.logEvent("kyc_comprobante", params)
                windowMetrics.logEvent("kyc_comprobante", params)
            }
            displayMetrics.logEvent("Comprobante de Domicilio Aceptado", null)
            displayMetrics.logEvent("comprobante_domicilio_aprobado", null)
            displayMetrics.logEvent("comprobante_enviado", null)
            // If the binding holds no address, an empty Address is used, so the navigation
            // argument is never null.
            val currentAddress = binding.address ?: Address()
            findNavController()
                .navigate(ActionProofAddressToConfirm(currentAddress))
        } else if (state is IdentityViewState.OnFailProof) {
            hashMapOf(
                "kyc_comprobante" to "Rechazado"
            ).let { params ->
                displayMetrics.logEvent("kyc_comprobante", params)
                windowMetrics.logEvent("kyc_comprobante", params)
            }
            displayMetrics.logEvent("Comprobante de Domicilio Rechazado", null)
            displayMetrics.logEvent("comprobante_domicilio_rechazado", null)
            // The dialog is shown on the activity's fragment manager with support enabled and the
            // state's message as its text.
            ErrorSupportDialog.Factory.newInstance(msg = state.message, showSupport = true)
                .show(requireActivity().supportFragmentManager, "errorSupportDialog")
        } else if (state is IdentityViewState.OnSuccessManualProof) {
            hashMapOf(
                "kyc_comprobante" to "Aprobado"
            ).let { params ->
                displayMetrics.logEvent("kyc_comprobante", params)
                windowMetrics.logEvent("kyc_comprobante", params)
            }
            displayMetrics.logEvent("Comprobante de Domicilio Aceptado", null)
            displayMetrics.logEvent("comprobante_domicilio_aprobado", null)
            displayMetrics.logEvent("comprobante_enviado", null)
            val currentAddress = binding.address ?: Address()
            findNavController()
                .navigate(ActionProofAddressToConfirm(currentAddress))
        }

    }
}
