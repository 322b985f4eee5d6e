/*
 * Asks for fine-location permission when the confirm button is tapped. If permission is granted
 * and GPS is on, it shows a progress dialog and starts high-accuracy location updates. If GPS is
 * off it offers the location settings, and if permission is denied it first changes the message
 * and then opens app settings. The view model's stepperEvents and stepperState LiveData drive the
 * next part: an Idle event logs analytics and asks for the next step, and the step number that
 * comes back picks a navigation target or an error dialog. The progress dialog is held in
 * MarketAndDialogState, so the error and step paths dismiss it and clear that shared reference.
 */
package com.zennetra.android_app.presentation.ui.identity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.utils.MarketAndDialogState
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.LocationResultHandler
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.TypedUiState as UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showMultipleActionDialog
import app.ui.binding.DialogButtonsBinding2
import app.identity2.GeolocationViewModel
import app.finance.PositionHolder
import app.ui.trading.logEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.os.bundleOf

class GeolocationFragment : BaseFragment<DialogButtonsBinding2>(R.layout.fragment_geolocation_activation) {

    /**
     * Created lazily through Koin on first access, which happens in setupViews when its LiveData
     * are observed.
     */
    val viewModel: GeolocationViewModel by viewModel()

    /**
     * Read only when navigating to the signature step, where both are passed as the "latitude" and
     * "longitude" arguments.
     */
    var latitude = ""
    var longitude = ""

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started. It is public so RequestLocationPermission can launch the
     * same request and get the same handling.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The same key is logged to both trackers on grant and on denial. Only its value tells
            // the two outcomes apart.
            val params = hashMapOf<String, Any>("geolocalizacion_flink" to "Aceptada")
            analyticsTracker.logEvent("geolocalizacion_flink", params)
            eventTracker.logEvent("geolocalizacion_flink", params)
            if (AndroidUiUtils.isGpsEnabled(requireActivity())) {
                // Progress dialog stays open until the location arrives
                MarketAndDialogState.showProcessDialog(childFragmentManager, getString(R.string.please_wait), null, false, null, 28)
                val activity = requireActivity()
                val handler = LatLngHandler(this)
                // Asks for updates every 10 s, never faster than every 3 s, at high accuracy. They
                // are delivered on the main looper, so the handler wrapped in
                // LocationResultHandler runs on the UI thread.
                val request = LocationRequest.create()
                request.interval = 10000L
                request.fastestInterval = 3000L
                request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                LocationServices.getFusedLocationProviderClient(activity).requestLocationUpdates(
                    request,
                    LocationResultHandler(activity, handler),
                    Looper.getMainLooper()
                )
            } else {
                // With GPS off, only a dialog is shown. The callback hides the keyboard whichever
                // button was pressed and opens the location settings for the enable button; no
                // location request is made here.
                showMultipleActionDialog(
                    title = R.string.your_ubication_is_disbled,
                    alertType = SimpleAlertDialog.AlertType.ALERT,
                    R.string.enable_location,
                    callback = object : (Boolean) -> Unit {
                        override fun invoke(isPositiveButtonClicked: Boolean) {
                            hideKeyboard()
                            if (isPositiveButtonClicked) {
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                        }
                    }
                )
            }
        } else {
            val params = hashMapOf<String, Any>("geolocalizacion_flink" to "Rechazada")
            analyticsTracker.logEvent("geolocalizacion_flink", params)
            eventTracker.logEvent("geolocalizacion_flink", params)
            val errorMessage = getString(R.string.please_enable_your_location)
            // A denial toggles between two actions. For example, if the text differs from the
            // error string, the first denial shows that string. A second denial then finds it
            // already shown and opens the app settings instead.
            if (errorMessage != binding.messageText.text.toString()) {
                binding.messageText.text = errorMessage
            } else {
                AndroidUiUtils.openAppSettings(requireActivity())
            }
        }
    }

    override fun setupViews() {
        with(viewModel) {
            // Method references route each emission to stepper or setStepperState for as long as
            // the observation set up by observeLiveData lasts.
            observeLiveData(stepperEvents, this@GeolocationFragment::stepper)
            observeLiveData(stepperState, this@GeolocationFragment::setStepperState)
        }
        binding.buttonConfirm.setDebouncedClickListener {
            // The grant or denial decides everything that follows, so a tap never reads location
            // directly.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        binding.btnNeedHelp.setDebouncedClickListener {
            startActivity(Intent(requireContext(), PublicChatActivity::class.java).apply {
                NoOpIntentSetup.invoke(this)
            })
        }
    }

    private fun stepper(event: Event<UiState2<Boolean>>) {
        // A null from consume() means the event was already handled, and it is skipped. This stops
        // the analytics and completeNextStep from running twice when the same event is delivered
        // again.
        event.consume()?.let {
            when {
                // Nothing is done on Loading, and any progress dialog already shown stays open.
                it is UiState2.Loading -> Unit
                it is UiState2.Idle -> {
                    val params = bundleOf("kyc_match_aprobado" to "Aprobado")
                    analyticsTracker.logEvent("kyc_match_aprobado", params)
                    eventTracker.logEvent("kyc_match_aprobado", params)
                    // The resulting step arrives later through stepperState and is handled by
                    // setStepperState.
                    viewModel.completeNextStep()
                }

                it is UiState2.Error -> {
                    // On error the dialog is only closed, and the user stays on this screen to try
                    // again.
                    MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                    MarketAndDialogState.processDialog = null
                }
            }
        }
    }

    private fun setStepperState(step: Int) {
        // The dialog is closed before any navigation or error dialog, so it cannot stay on top of
        // the next screen.
        MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
        MarketAndDialogState.processDialog = null
        // The step is posted to the default EventBus for every value, including ones that end in
        // the error dialog below.
        org.greenrobot.eventbus.EventBus.getDefault().post(PositionHolder(step))
        when {
            step == OnBoardingStatusSyleno.SignatureAdiStep.status -> {
                val args = Bundle().apply {
                    putString("latitude", latitude)
                    putString("longitude", longitude)
                }
                findNavController().navigate(R.id.action_geolocationFragment_to_signatureModal, args)
            }

            step == OnBoardingStatusSyleno.ContractSignedSylenoStep.status -> {
                findNavController().navigate(R.id.action_geolocationFragment_to_contractGenerator)
            }

            else -> {
                // Any other step counts as a failure: a support-enabled error dialog is shown and
                // no navigation happens.
                ErrorSupportDialog.Factory.newInstance(
                    message = getString(R.string.intentelo_mas_tarde),
                    showSupportButton = true
                ).show(childFragmentManager, "errorSupportDialog")
            }
        }
    }
}
