/*
 * Runs the proof-of-address step of the migration identity flow. A tap on the next button asks for
 * the image-read permission. Once it is granted, an OnboardingSession starts for the view model's
 * country at level "DOCUMENT;FINISH". Two observers on identityViewModel drive the screen:
 * viewState shows or hides the loading dialog, and resultState either moves on to address
 * confirmation or shows an error support dialog.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showResourceAcceptDialog
import app.ui.binding.AddressBinding
import app.ui.binding.ToolbarBinding5
import app.migration.identity.ActionToConfirmAddress
import app.migration.identity.PoaCaptureCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import verification.OnboardingSession
import app.identity2.FormResult
import viewmodel.IdentityViewModel
import app.identity2.ProofAddressViewModel

class MigrationPOAFragment : BaseFragment<AddressBinding>(R.layout.fragment_address) {

    private val documentViewModel: ProofAddressViewModel by viewModel()
    val identityViewModel: IdentityViewModel by viewModel()
    /**
     * Registered while the fragment is being constructed, because activity-result launchers must
     * exist before the fragment is started. The capture session starts only from this callback,
     * never straight from the button. A denial shows the storage-not-enabled alert and goes no
     * further.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // The dialog opened here is closed by the viewState observer as soon as it
                // receives any consumed state other than Loading.
                showDialog(null)
                analyticsTracking.logEvent("Inicio_comprobante", null)
                analyticsLogger.track("Inicio_comprobante", null)
                analyticsTracking.logEvent("Comprobante de Domicilio", null)
                // Casting requireActivity() to AppCompatActivity throws ClassCastException if the
                // host is not an AppCompatActivity.
                OnboardingSession(
                    requireActivity() as AppCompatActivity,
                    PoaCaptureCallback(this)
                ).startSession(
                    documentViewModel.country,
                    level = "DOCUMENT;FINISH"
                )
            } else showResourceAcceptDialog(R.string.collector_storage_not_enable, SimpleAlertDialog.Type.ALERT)
        }

    override fun setupViews() {
        (requireActivity() as MigrationIdentityTutorialActivity).also { activity ->
            (activity.binding as ToolbarBinding5).toolbar.visibility = View.VISIBLE
        }

        // The block runs only when consume() returns non-null. A state that has already been
        // consumed therefore toggles no dialog.
        observeLiveData(identityViewModel.viewState) {
            it.consume()?.run {
                if (this is UiState2.Loading) showDialog(null)
                else dismissDialog()
            }
        }

        // Four result types are handled in pairs. OnSuccessUnit and OnSuccessManualProof take the
        // same approve-and-navigate path, and OnFailProof and OnFailValidation take the same
        // reject-and-dialog path. Any other result is ignored.
        observeLiveData(identityViewModel.resultState) {
            if (it is FormResult.OnSuccessUnit) {
                val map = hashMapOf("kyc_comprobante" to "Aprobado")
                analyticsTracking.logEvent("kyc_comprobante", map)
                analyticsLogger.track("kyc_comprobante", map)
                analyticsTracking.logEvent("Comprobante de Domicilio Aceptado", null)
                analyticsTracking.logEvent("comprobante_domicilio_aprobado", null)
                analyticsTracking.logEvent("comprobante_enviado", null)
                with(findNavController()) {
                    // If the binding holds no address, a default Address() is passed to the
                    // confirmation screen instead of null.
                    navigate(ActionToConfirmAddress(binding.address ?: Address()))
                }
            } else if (it is FormResult.OnFailProof) {
                val map = hashMapOf("kyc_comprobante" to "Rechazado")
                analyticsTracking.logEvent("kyc_comprobante", map)
                analyticsLogger.track("kyc_comprobante", map)
                analyticsTracking.logEvent("Comprobante de Domicilio Rechazado", null)
                analyticsTracking.logEvent("comprobante_domicilio_rechazado", null)
                // Uses the activity's supportFragmentManager with a continue button and the
                // failure's message.
                ErrorSupportDialog.Factory.newInstance(
                    message = it.message,
                    showContinueButton = true
                )
                    .show(requireActivity().supportFragmentManager, "errorSupportDialog")
            } else if (it is FormResult.OnSuccessManualProof) {
                val map = hashMapOf("kyc_comprobante" to "Aprobado")
                analyticsTracking.logEvent("kyc_comprobante", map)
                analyticsLogger.track("kyc_comprobante", map)
                analyticsTracking.logEvent("Comprobante de Domicilio Aceptado", null)
                analyticsTracking.logEvent("comprobante_domicilio_aprobado", null)
                analyticsTracking.logEvent("comprobante_enviado", null)
                with(findNavController()) {
                    navigate(ActionToConfirmAddress(binding.address ?: Address()))
                }
            } else if (it is FormResult.OnFailValidation) {
                val map = hashMapOf("kyc_comprobante" to "Rechazado")
                analyticsTracking.logEvent("kyc_comprobante", map)
                analyticsLogger.track("kyc_comprobante", map)
                analyticsTracking.logEvent("Comprobante de Domicilio Rechazado", null)
                analyticsTracking.logEvent("comprobante_domicilio_rechazado", null)
                ErrorSupportDialog.Factory.newInstance(
                    message = it.message,
                    showContinueButton = true
                )
                    .show(requireActivity().supportFragmentManager, "errorSupportDialog")
            }
        }

        // Picks READ_MEDIA_IMAGES on API 33 (TIRAMISU) and above. For example, SDK_INT 32 requests
        // READ_EXTERNAL_STORAGE.
        setDebouncedClickListener(binding.btnNext) {
            // Android 13+ needs the media permission instead of external storage
            permissionLauncher.launch(if (SDK_INT >= TIRAMISU) READ_MEDIA_IMAGES else READ_EXTERNAL_STORAGE)
        }
    }
}
