/*
 * Runs an account-creation step: it asks for fine location, reads one set of coordinates and hands
 * them to the view model, then shows a web page whose URL arrives through viewModel.accountId. The
 * permission callback, the dialog actions and the location handler are separate classes that hold
 * this fragment and call back into its public members. permissionPending is the one piece of state
 * they share here: OpenLocationSettingsAction sets it and onResume consumes it. After the page is
 * shown, the stepper and step observers and the JavaScript bridge decide what happens next.
 */
package com.zennetra.android_app.presentation.ui.identity.createaccount

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.LocationResultCallback
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showMultipleActionDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog
import com.facebook.appevents.AppEventsLogger
import timber.log.Timber
import app.identity2.CreateAccountSylenoViewModel
import app.finance.TermsAcceptedEvent
import org.greenrobot.eventbus.EventBus
import app.ui.binding.WebViewBinding3
import app.ui.dispatch.DeferredAction

class CreateAccountSylenoFragment : BaseFragment<WebViewBinding3>(R.layout.fragment_create_account_syleno_2) {

    /**
     * Created on first access and resolved through ViewModelProvider, with this fragment as the
     * store owner; NONE means the lazy initializer takes no lock.
     */
    val viewModel: CreateAccountSylenoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProvider(this, FragmentProvider(this))
    )

    /**
     * True while the user has been sent to location settings; onResume reads it to repeat the
     * permission request once.
     */
    var permissionPending = false

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. Every launch from this fragment or its actions ends here with
     * the grant result.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            if (AndroidUiUtils.isGpsEnabled(requireActivity())) {
                showChildDialog("Espera un momento en lo que obtenemos tu ubicación.")
                val activity = requireActivity()
                val locationRequest = LocationRequest.create()
                // Asks for updates every 10 seconds, never faster than every 3 seconds, at high
                // accuracy.
                locationRequest.interval = 10000L
                locationRequest.fastestInterval = 3000L
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // Results are delivered on the main looper and pass through LocationResultCallback
                // into LocationResultHandler.
                LocationServices.getFusedLocationProviderClient(activity).requestLocationUpdates(
                    locationRequest,
                    LocationResultCallback(activity, LocationResultHandler(this)),
                    Looper.getMainLooper()
                )
            } else {
                showMultipleActionDialog(
                    title = R.string.location_error_title,
                    alertType = SimpleAlertDialog.AlertType2.ALERT,
                    subTitle = R.string.location_disabled_message,
                    primaryAction = RefreshStepperAction(this),
                    secondaryAction = OpenLocationSettingsAction(this)
                )
            }
        } else {
            // On denial, the dialog's action launches the same request again.
            showResourceAcceptDialog(
                title = R.string.error_permission_message,
                alertType = SimpleAlertDialog.AlertType2.ALERT,
                action = RetryLocationPermissionAction(this)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (permissionPending) {
            // Cleared before launching so that a later resume does not repeat the request.
            permissionPending = false
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails if the host activity is not an AppCompatActivity.
        val appActivity = requireActivity() as AppCompatActivity
        appActivity.supportActionBar?.hide()
    }

    override fun setupViews() {
        val params = hashMapOf<String, Any>("kyc_firma_adi" to "Aprobado")
        analytics.logEvent("kyc_firma_adi", params)
        eventLogger.logEvent("kyc_firma_adi", params)
        checkLocationPermission()
        // The web view is only configured when accountId emits, not during setup.
        observeLiveData(this, viewModel.accountId, SetUpWebViewHandler(this))
        observeLiveData(this, viewModel.stepper, StepperEventHandler(this))
        observeLiveData(this, viewModel.step, StepperStateHandler(this))
    }

    private fun checkLocationPermission() {
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }


    fun scheduleRefresh() {
        // Runs DeferredAction on the main thread 100 ms later through the root view's message
        // queue.
        binding.root.postDelayed(DeferredAction(5, this), 100L)
    }

    /**
     * SetUpWebViewHandler exposes this to page JavaScript under the name Android. WebView calls
     * these methods on its own background thread, not on the main thread.
     */
    inner class JavascriptBridge {
        @JavascriptInterface
        fun delayGoHome(message: String) {
            Timber.e("delayGoHome $message")
            EventBus.getDefault().post(TermsAcceptedEvent())
            viewModel.updateOnBoardingStep()
        }

        @JavascriptInterface
        fun goBack(message: String) {
            Timber.e("goBack $message")
            val params = hashMapOf<String, Any>("kyc_firma_syleno" to "Rechazado")
            analytics.logEvent("kyc_firma_syleno", params)
            eventLogger.logEvent("kyc_firma_syleno", params)
            scheduleRefresh()
        }

        @JavascriptInterface
        fun goHome(message: String) {
            Timber.e("goHome $message")
            val context = requireContext()
            // Logging failures are reported to the logger's crash guard instead of breaking the bridge call.
            AppEventsLogger.newLogger(context).logEvent("Contrato Syleno")
            analytics.logEvent("syleno_crypto", null)
            EventBus.getDefault().post(TermsAcceptedEvent())
            viewModel.updateOnBoardingStep()
        }
    }
}
