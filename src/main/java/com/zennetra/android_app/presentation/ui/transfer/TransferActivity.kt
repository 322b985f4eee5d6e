/*
 * Drives a transfer screen whose stage changes come as NavigationRequest events on the default
 * EventBus. onTransferEvent records each stage and adjusts the header colors, the info and slide
 * container weights and the animations. On error or success it schedules delayed follow-up events
 * on a shared Timer. TransferContext events fill the receipt fields. An upward swipe on the slide
 * control starts the location permission flow, which ends in fused location updates. Back handling
 * depends on the stage, favorites mode and the deposit flag.
 */
package com.zennetra.android_app.presentation.ui.transfer

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import app.ui.binding.LottieToolbarBinding
import com.google.android.gms.location.LocationRequest
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.LocationResultHandler
import com.zennetra.android_app.utils.animateLayoutWeights
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.show
import drawables.ReceiptLineDrawable
import drawables.ReceiptShapeDrawable
import app.finance.NavigationRequest
import app.finance.NavigationStep
import app.finance.TransferContext
import adapters2.SwipeGestureListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.transfer2.SwipeTouchListener
import java.util.Timer
import java.util.TimerTask

class TransferActivity : BaseSessionActivity<LottieToolbarBinding>(R.layout.activity_transfer) {

    /**
     * Updated only by onTransferEvent, before any branch runs.
     */
    private var stage: NavigationStep = NavigationStep.AMOUNT
    /**
     * Set when CONFIRM expands the info panel, and read by hideInfoPanel so the collapse runs only
     * once.
     */
    private var confirmShown = false
    /**
     * Set by FAVORITES and cleared by SEARCH.
     */
    private var favoritesMode = false
    /**
     * While true, back presses are ignored; this class only clears it, on CONFIRM.
     */
    var backLocked = false
    private var fromDeposit = false
    private var timer: Timer? = null

    /**
     * Creates the Timer on first use and caches it, so both delayed tasks share one thread and
     * onDestroy can cancel them together.
     */
    private fun timer(): Timer = timer ?: Timer().also { timer = it }

    override fun onBackPressed() {
        if (backLocked) {
            return
        }

        // At CONFIRM in favorites mode or from a deposit, the panel is collapsed and the default
        // back runs. Otherwise a SEARCH request is posted, which this class's own subscriber also
        // receives. Any other stage uses the default back.
        when (stage) {
            NavigationStep.CONFIRM -> {
                if (favoritesMode) {
                    hideInfoPanel()
                    super.onBackPressed()
                    return
                }
                if (fromDeposit) {
                    hideInfoPanel()
                    super.onBackPressed()
                } else {
                    EventBus.getDefault().post(NavigationRequest(NavigationStep.SEARCH))
                }
            }
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(true)

        // Defaults to false when the extra is missing.
        fromDeposit = intent.getBooleanExtra("EXTRA_FROM_DEPOSIT", false)
        if (fromDeposit) {
            binding.subtitleView.text = "Desliza para continuar"
        }

        // Only an upward swipe reacts; other directions are ignored.
        val detector = GestureDetectorCompat(
            this,
            SwipeGestureListener { direction ->
                if (direction == SwipeGestureListener.Direction.TOP) {
                    // When the permission is already granted, the launcher returns granted without
                    // a prompt and goes straight to the GPS check.
                    if (
                        ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    } else if (
                        shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                    ) {
                        // The negative action does nothing, so the user can swipe again later.
                        AndroidUiUtils.showSimpleBottomSheetDefaults(
                            this,
                            R.string.location_access_request_message,
                            R.string.allow,
                            onPositive = {
                                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                            },
                            onNegative = { }
                        )
                    } else {
                        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
            },
        )
        binding.slideToConfirm.setOnTouchListener(SwipeTouchListener(detector))

        binding.finish.setOnClickListener { finish() }
        binding.titleView.setOnClickListener { hideInfoPanel() }
        binding.actionButton.setOnClickListener { finish() }

        // Registration must come before any stage events can reach the subscriber methods;
        // onDestroy undoes it.
        EventBus.getDefault().register(this)

        binding.includedBinding.receiptHeader.background = ReceiptShapeDrawable()
        binding.includedBinding.receiptBody.background = ReceiptLineDrawable(Color.parseColor("#979797"))
    }

    /**
     * Cancelling the timer drops the pending delayed tasks; the tasks also check isDestroyed in
     * case one is already queued on the UI thread.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The toolbar up arrow follows the same stage-dependent back logic.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Reverses what CONFIRM set up: it restores the splash header color, clears the gradient, and
     * animates infoContainer to 1f and slideContainer to 0f. Calls from SEARCH, TYPE_SELECTED, a
     * title tap or back do nothing once it has run.
     */
    fun hideInfoPanel() {
        if (confirmShown) {
            confirmShown = false
            val backgroundColor = ContextCompat.getColor(this, R.color.splashBackground)
            binding.headerLayout.setBackgroundColor(backgroundColor)
            binding.infoContainer.background = null
            animateLayoutWeights(binding.root as ViewGroup, binding.infoContainer, 1f, binding.slideContainer, 0f)
        }
    }

    /**
     * Steps without a branch, such as ASK_FAVORITE, still update stage, which onBackPressed reads.
     */
    @Subscribe
    fun onTransferEvent(event: NavigationRequest) {
        stage = event.navigation
        when (stage) {
            NavigationStep.SEARCH -> {
                favoritesMode = false
                hideInfoPanel()
            }
            NavigationStep.TYPE_SELECTED -> {
                hideInfoPanel()
            }
            NavigationStep.FAVORITES -> {
                favoritesMode = true
            }
            NavigationStep.CONFIRM -> {
                confirmShown = true
                val headerColor = ContextCompat.getColor(this, R.color.white)
                binding.headerLayout.setBackgroundColor(headerColor)
                binding.infoContainer.setBackgroundResource(R.drawable.transfer_gradient)
                // Here slideContainer gets 0.2f, against 0.35f after FINISHED and 0f when
                // collapsed.
                animateLayoutWeights(binding.root as ViewGroup, binding.infoContainer, 1f, binding.slideContainer, favoritesHeightPercent)
                binding.loaderContainer.hide()
                binding.slideToConfirm.show()
                backLocked = false
            }
            NavigationStep.SENDING_ERROR -> {
                binding.loadingAnimation.hide()
                binding.errorAnimation.show()
                binding.errorAnimation.playAnimation()
                binding.footer = getString(R.string.transfer_error)
                binding.header = event.label
                // footer and header are the binding's fields, so it is rebound whole.
                binding.invalidateAll()

                // From a deposit, CONFIRM is reposted after 2000 ms. That event re-enters this
                // handler and reopens the confirm panel with the slide control.
                if (!fromDeposit) {
                    binding.finish.show()
                } else {
                    timer().schedule(
                        object : TimerTask() {
                            override fun run() {
                                runOnUiThread {
                                    // The task runs on the Timer thread, so view work is moved to
                                    // the UI thread and skipped if the activity has since been
                                    // destroyed.
                                    if (isDestroyed) return@runOnUiThread
                                    EventBus.getDefault().post(NavigationRequest(NavigationStep.CONFIRM))
                                }
                            }
                        },
                        2000L,
                    )
                }
            }
            NavigationStep.FINISHED -> {
                binding.loadingAnimation.hide()
                binding.successAnimation.show()
                binding.successAnimation.playAnimation()
                binding.footer = getString(R.string.success_button)
                binding.invalidateAll()

                // After 2000 ms of the success animation, the layout shrinks slideContainer to
                // 0.35f, shows the finish actions and posts ASK_FAVORITE.
                timer().schedule(
                    object : TimerTask() {
                        override fun run() {
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                animateLayoutWeights(binding.root as ViewGroup, binding.infoContainer, 1f, binding.slideContainer, successHeightPercent)
                                binding.toolbar.hide()
                                binding.loaderContainer.hide()
                                binding.slideToConfirm.hide()
                                binding.finishActions.show()
                                EventBus.getDefault().post(NavigationRequest(NavigationStep.ASK_FAVORITE))
                            }
                        }
                    },
                    2000L,
                )
            }
            else -> Unit
        }
    }

    /**
     * Copies each detail field of the event into the receipt binding.
     */
    @Subscribe
    fun onTransferSuccessEvent(event: TransferContext) {
        val details = event.details
        val type = details.type
        binding.includedBinding.setType(type)
        binding.includedBinding.setBeneficiary(details.beneficiary)
        binding.includedBinding.setConcept(details.concept)
        binding.includedBinding.setAccount(details.account)
        binding.includedBinding.setBankId(details.bankId)
        binding.includedBinding.setReference(details.reference)
        binding.includedBinding.setTrackingKey(details.trackingKey)
        binding.includedBinding.setFormattedDate(details.formattedDate)
        binding.includedBinding.setAmount(details.amount)
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. Granted with GPS on, it shows a validating dialog and requests location
     * updates. Granted with GPS off, it shows an alert with DismissCallback. Denied, it shows an
     * alert with Retry.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            if (AndroidUiUtils.isGpsEnabled(this@TransferActivity)) {
                showDialogFragment(getString(R.string.validating_location))
                val locationResultHandler = LocationResultHandler(this@TransferActivity, SendCallback(this@TransferActivity))
                val locationRequest = LocationRequest.create().apply {
                    // Intervals are in milliseconds: updates about every 10 s, and never faster
                    // than every 3 s.
                    interval = 10000
                    fastestInterval = 3000
                }
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // Results go to locationResultHandler on the main looper, which wraps a
                // SendCallback for this activity.
                com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this@TransferActivity).requestLocationUpdates(
                    locationRequest,
                    locationResultHandler,
                    Looper.getMainLooper(),
                )
            } else {
                AndroidUiUtils.showMultipleActionDialog(
                    context = this@TransferActivity,
                    string = R.string.app_resource_alert_gps_unable,
                    alertType = SimpleAlertDialog.AlertType.ALERT,
                    positiveMessage = R.string.resource_ok,
                    onPosetive = DismissCallback(this@TransferActivity)
                )
            }
        } else {
            AndroidUiUtils.showMultipleActionDialog(
                context = this@TransferActivity,
                string = R.string.location_access_denied_message,
                alertType = SimpleAlertDialog.AlertType.ALERT,
                positiveMessage = R.string.resource_ok,
                onPosetive = Retry(this@TransferActivity)
            )
        }
    }

    /**
     * Weights for slideContainer: 0.35f after success and 0.2f at CONFIRM.
     */
    companion object {
        private const val successHeightPercent = 0.35f
        private const val favoritesHeightPercent = 0.2f
    }
}
