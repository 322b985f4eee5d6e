/*
 * Shows a contract in a WebView for signing during the identity migration and reacts to what the
 * page and the view model report. setupViews wires three LiveData observers. The contract URL
 * observer configures and loads the WebView with a JsBridge. The step state observer toggles a
 * loading dialog or closes the screen. The flow type observer either shows an error-support dialog
 * or moves on to InsideActivity. The page's goHome callback shows a loader and starts a view-model
 * coroutine whose results come back through those observers, while fine location is requested and,
 * when granted with GPS on, updates are handed to SaveLocationAction.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import adapters2.GoogleDocsWebViewClient
import com.google.android.gms.location.LocationRequest
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.webull.ThunderLoaderDialog
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.LocationResultHandler
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showMultipleActionDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog
import app.ui.binding.AbstractWebViewBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zennetra.android_app.presentation.ui.webull.migration.identity.OpenSupportChatAction
import com.facebook.appevents.AppEventsLogger
import app.migration.viewmodel.CurrentStepFetchCoroutine
import app.migration.viewmodel.MigrationContractSignViewModel

class MigrationContractSignFragment : BaseFragment<AbstractWebViewBinding>(R.layout.activity_webview) {

    val viewModel: MigrationContractSignViewModel by viewModel()

    /**
     * When true, the next onResume relaunches the location permission request; the flag is cleared
     * first, so setting it once gives one request.
     */
    var permissionRequested: Boolean = false
    /**
     * Loader shown by goHome while the step is fetched; the flowType observer dismisses it and
     * drops the reference.
     */
    private var thunderLoader: ThunderLoaderDialog? = null

    /** [displayMetrics] (CleverTap), the second tracker each signing event is logged to. */
    private val secondaryEventTracker: callbacks.ScreenInfo
        get() = displayMetrics

    // Exposed to the contract page's JavaScript as "Android"
    inner class JsBridge {
        /**
         * Only logs the value the page passes; nothing else in the signing flow changes.
         */
        @JavascriptInterface
        fun delayGoHome(n: String): Unit {
            timber.log.Timber.e("delayGoHome $n")
        }

        /**
         * Called by the page on rejection: records the rejection on both trackers, then closes the
         * screen after the delay in scheduleClose.
         */
        @JavascriptInterface
        fun goBack(n: String): Unit {
            timber.log.Timber.e("goBack $n")
            val event = hashMapOf<String, Any>("kyc_firma_syleno" to "Rechazado")
            eventTracker.trackEvent("kyc_firma_syleno", event)
            secondaryEventTracker.trackEvent("kyc_firma_syleno", event)
            scheduleClose()
        }

        @JavascriptInterface
        fun goHome(n: String): Unit {
            timber.log.Timber.e("goHome $n")
            // A throwable from the logging call is caught inside the logger so the rest of goHome
            // still runs.
            AppEventsLogger.newLogger(requireContext()).logEvent("Contrato Syleno")
            eventTracker.trackEvent("syleno_crypto", null)
            // JavascriptInterface methods run on a WebView background thread, so showing the
            // dialog and starting the coroutine are posted to the UI thread through the root view.
            binding.root.post {
                thunderLoader = ThunderLoaderDialog().also {
                    it.show(requireActivity().supportFragmentManager, null)
                }
                // The fetch runs in the view model's scope, so it outlives this callback; its
                // outcome arrives through the stepData and flowType observers set up in
                // setupViews.
                viewModel.viewModelScope.launch(block = CurrentStepFetchCoroutine(viewModel))
            }
        }
    }

    override fun setupViews(): Unit {
        val approvedEvent = hashMapOf<String, Any>("kyc_firma_adi" to "Aprobado")
        // The approved event is logged on both trackers as soon as views are set up, before any
        // contract URL has arrived.
        eventTracker.trackEvent("kyc_firma_adi", approvedEvent)
        secondaryEventTracker.trackEvent("kyc_firma_adi", approvedEvent)
        // Runs for every URL emitted, so the client, settings and bridge are applied again before
        // each load.
        observeLiveData(viewModel.contractUrl) {
            eventTracker.trackEvent("syleno_url", hashMapOf<String, Any>("syleno_url" to it))
            with(binding.webView) {
                webViewClient = GoogleDocsWebViewClient(this)

                // Main web settings
                settings.apply {
                    builtInZoomControls = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                    blockNetworkImage = false
                    loadsImagesAutomatically = true
                    javaScriptCanOpenWindowsAutomatically = true
                    allowFileAccess = false
                    useWideViewPort = true
                }

                // More view options
                isFitsSystemWindows = true
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // Passing true also clears disk files, so the contract is fetched again rather
                // than served from cache.
                clearCache(true)

                // JS Bridge
                addJavascriptInterface(JsBridge(), "Android")

                // An interface added with addJavascriptInterface becomes visible to pages only on
                // a later load, so it is registered before this call to let the contract page call
                // goHome and goBack.
                loadUrl(it)

                eventTracker.trackEvent("syleno_view", null)
            }
        }

        observeLiveData(viewModel.stepData) {
            // A null result from consume() is ignored. Empty and Idle hide the dialog, Loading
            // shows it without a message, and any other state closes the screen.
            when (it.consume()) {
                null -> Unit
                is UiState2.Empty -> dismissDialog()
                is UiState2.Loading -> showChildDialog(null)
                is UiState2.Idle -> dismissDialog()
                else -> scheduleClose()
            }
        }

        observeLiveData(viewModel.flowType) {
            // Dismissal allows state loss because this can arrive after the fragment has saved its
            // state.
            thunderLoader?.dismissAllowingStateLoss()
            thunderLoader = null
            when (it) {
                // For WEBULL_EXHIBIT_CB the screen stays open and shows the support dialog, whose
                // continue action is OpenSupportChatAction.
                FlowTypeAccount.WEBULL_EXHIBIT_CB.id -> ErrorSupportDialog.newInstance(getString(R.string.identity_exhibit_cb_error), true).also { dialog ->
                    dialog.onContinueAction = OpenSupportChatAction(dialog)
                    dialog.show(childFragmentManager, "errorSupportDialog")
                }
                else ->  {
                    scheduleClose()
                    // InsideActivity starts right away, while this screen finishes 100 ms later
                    // through scheduleClose.
                    InsideActivity.start(requireContext())
                }
            }
        }

        // Runs on every setupViews call; permissionLauncher handles the result.
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun scheduleClose(): Unit {
        // Finishes with the exit transition after 100 ms; if the host is not
        // MigrationIdentityTutorialActivity, nothing is finished.
        binding.root.postDelayed({
            (requireActivity() as? MigrationIdentityTutorialActivity)?.finishAfterTransition()
        }, 100)
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is created,
     * before it starts, as the Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            // With permission granted but GPS off, no updates are requested, and the dialog below
            // offers ContractSignRetryAction or FinishSignAction.
            if (AndroidUiUtils.isGpsEnabled(requireActivity())) {
                showChildDialog("Espera un momento en lo que obtenemos tu ubicación.")
                val activity = requireActivity()
                val request = LocationRequest.create()
                // With these values updates are asked for about every 10 s, no more often than
                // every 3 s, at high accuracy.
                request.interval = 10000L
                request.fastestInterval = 3000L
                request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // Location updates are delivered on the main looper
                com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(activity).requestLocationUpdates(
                    request,
                    LocationResultHandler(activity, SaveLocationAction(this)),
                    Looper.getMainLooper()
                )
            } else {
                showMultipleActionDialog(
                    title = R.string.gps_alert_title,
                    type = SimpleAlertDialog.AlertType2.ALERT,
                    messageId = R.string.location_rationale,
                    onPositiveButtonClick = ContractSignRetryAction(this),
                    onNegativeButtonClick = FinishSignAction(this)
                )
            }
        } else {
            // Permission denied: the accept button runs RequestFineLocationAction with this
            // fragment.
            showResourceAcceptDialog(
                messageId = R.string.core_permission_deny_generic,
                type = SimpleAlertDialog.AlertType2.ALERT,
                onAccept = RequestFineLocationAction(this)
            )
        }
    }

    override fun onResume(): Unit {
        super.onResume()
        if (permissionRequested) {
            // Reset before launching, so the resume that follows the permission dialog closing
            // does not ask again.
            permissionRequested = false
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    /** [permissionLauncher] under the name the location actions use. */
    val locationPermissionLauncher: ActivityResultLauncher<String>
        get() = permissionLauncher

    companion object {
        const val TOTAL_ZERO_CONST = 0
    }
}
