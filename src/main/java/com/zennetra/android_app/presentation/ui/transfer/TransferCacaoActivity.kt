/*
 * Runs the screen for one transfer flow. Navigation steps arrive as NavigationRequest events on
 * the default EventBus, and onTransferEvent records each step in currentState. It then reshapes
 * the layout by animating the weights of infoContainer and slideContainer, and by showing or
 * hiding the loader, slider and result animations. Swiping up on the slider requests fine-location
 * permission and then starts fused location updates. onBackPressed uses currentState,
 * favoritesShown and fromDeposit to choose between posting a SEARCH request and normal back
 * navigation. The EventBus registration made in onCreate and the shared Timer are both released in
 * onDestroy.
 */
package com.zennetra.android_app.presentation.ui.transfer

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.LocationResultHandler
import com.zennetra.android_app.utils.ViewExtensions
import adapters2.SwipeGestureListener
import app.finance.NavigationRequest
import app.finance.NavigationStep
import app.finance.TransferContext
import app.transfer2.CacaoSwipeTouchListener
import app.ui.WifiOffDialogManager
import app.ui.binding.AbstractProfileHeaderBinding
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import drawables.ColorBackgroundDrawable
import drawables.DashedBackgroundDrawable
import com.telrofen.welcome_sdk.ui.tutorial.BackAndCloseClickActions

class TransferCacaoActivity : BaseSessionActivity<AbstractProfileHeaderBinding>(R.layout.layout_transfer_details) {
    private var confirmShown = false
    private var favoritesShown = false
    private var fromDeposit = false
    private var timer: Timer? = null

    /**
     * Creates the Timer lazily and reuses it. A cancelled Timer cannot schedule again, so
     * onDestroy clears the field and a later call gets a new instance.
     */
    private fun timer(): Timer = timer ?: Timer().also { timer = it }
    var backLocked = false
    /**
     * Receives the result of the fine-location request. If GPS is on, it shows a locating dialog
     * and starts updates. If GPS is off, or the request was denied, it shows an alert whose
     * dismiss callback is given this activity.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                if (AndroidUiUtils.isGpsEnabled(this@TransferCacaoActivity)) {
                    this@TransferCacaoActivity.showDialogFragment(
                        this@TransferCacaoActivity.getString(
                            R.string.alert_text_locating
                        )
                    )
                    val handler = TransferCacaoSendCallback(this)
                    val locationRequest = LocationRequest.create()
                    // Updates are requested every 10000 ms, but delivered as often as every 3000
                    // ms if another client gets them sooner. Results are handled on the main
                    // looper.
                    locationRequest.interval = 10000L
                    locationRequest.fastestInterval = 3000L
                    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this@TransferCacaoActivity).requestLocationUpdates(
                            locationRequest, LocationResultHandler(this@TransferCacaoActivity, handler),
                            Looper.getMainLooper()
                        )
                } else {
                    // Permission was granted but GPS is off, so no location request is made.
                    AndroidUiUtils.showMultipleActionDialog(
                        this@TransferCacaoActivity,
                        R.string.alert_text_turnongps,
                        SimpleAlertDialog.AlertType2.ALERT,
                        R.string.alert_button_ok,
                        dismiss = TransferCacaoDismissCallback(
                            this
                        )
                    )
                }
            } else {
                // Permission was denied.
                AndroidUiUtils.showMultipleActionDialog(
                    this@TransferCacaoActivity,
                    R.string.alert_text_noperissionearn2earn,
                    SimpleAlertDialog.AlertType2.ALERT, R.string.alert_button_ok, dismiss = TransferCacaoRetryCallback(
                        this
                    )
                )
            }
        }

    private var currentState = NavigationStep.AMOUNT

    /**
     * Undoes the CONFIRM layout. It restores the main row colour, removes the info background and
     * animates the weights back to 1.0 and 0.0. It does this only while confirmShown is set, so
     * calling it repeatedly or before CONFIRM does nothing.
     */
    fun resetInfoPanel() {
        if (confirmShown) {
            confirmShown = false
            binding.thirdRow.setBackgroundColor(
                ContextCompat.getColor(this, R.color.color_bg_main)
            )
            binding.infoContainer.background = null
            ViewExtensions.animateLayoutWeights(
                root = binding.rootView as ViewGroup,
                view1 = binding.infoContainer,
                weight1 = 1.0f,
                view2 = binding.slideContainer,
                weight2 = 0.0f
            )
        }
    }

    override fun onBackPressed() {
        // While backLocked is true, every back press is ignored.
        if (!backLocked) when (currentState) {
            // At CONFIRM, coming from favourites or from a deposit leaves the screen normally.
            // Otherwise SEARCH is posted. This activity receives that event itself, which clears
            // favoritesShown and resets the panel, so the back press stays on this screen.
            NavigationStep.CONFIRM -> if (favoritesShown) {
                resetInfoPanel()
                super.onBackPressed()
            } else if (fromDeposit) {
                resetInfoPanel()
                super.onBackPressed()
            } else EventBus.getDefault().post(NavigationRequest(NavigationStep.SEARCH))

            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)
        // Defaults to false when the extra is missing. The flag changes the slider text here,
        // skips the back-to-SEARCH path and turns a sending error into an automatic return to
        // CONFIRM.
        fromDeposit = intent.getBooleanExtra("EXTRA_FROM_DEPOSIT", false)
        if (fromDeposit) {
            binding.detailText.text = "Desliza para continuar"
        }
        // Swiping up on the slider starts the location permission flow before confirming
        val leftRightHandler =
            GestureDetectorCompat(this, SwipeGestureListener {
                // Only an upward swipe acts. With no network it shows the Wi-Fi dialog instead of
                // asking for location.
                if (it == SwipeGestureListener.Direction.TOP) if (AndroidUiUtils.isNetworkAvailable(this)) {
                    val permissionCheck: Int =
                        ContextCompat.checkSelfPermission(
                            this@TransferCacaoActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )

                    // Launching the request for a permission that is already granted returns
                    // granted straight away, so the launcher callback takes the same GPS and
                    // location path.
                    if (PackageManager.PERMISSION_GRANTED == permissionCheck) this@TransferCacaoActivity.permissionLauncher.launch(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    else if (this@TransferCacaoActivity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) AndroidUiUtils.showSimpleBottomSheetDefaults(
                        this@TransferCacaoActivity,
                        R.string.pickup_page_locationpermimage_title,
                        R.string.pickup_page_locationpermimage_message,
                        { this@TransferCacaoActivity.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION) },
                        {}
                    )
                    else this@TransferCacaoActivity.permissionLauncher.launch(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                } else this@TransferCacaoActivity.supportFragmentManager.let {
                    WifiOffDialogManager.show(
                        it,
                        false
                    )
                }

            })
        binding.slideToConfirm.setOnTouchListener(
            CacaoSwipeTouchListener(leftRightHandler)
        )
        // The numeric arguments are passed through as given to each click listener along with this
        // activity.
        binding.finish.setOnClickListener(FinishTransferClickListener(8, this))
        binding.counterText.setOnClickListener(
            BackAndCloseClickActions(9, this)
        )
        binding.secondaryButton.setOnClickListener(
            CloseScreenClickListeners(14, this)
        )
        // Registration here makes both @Subscribe methods live, and onDestroy removes it.
        EventBus.getDefault().register(this)
        binding.profileView.animationView.background = DashedBackgroundDrawable()
        binding.profileView.primaryButton.background = ColorBackgroundDrawable(Color.parseColor("#979797"))
    }

    override fun onDestroy() {
        // Cancelling the timer drops pending two-second tasks. The isDestroyed checks inside those
        // tasks cover any task that is already running.
        timer?.cancel()
        timer = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Sends toolbar up-navigation through the same step-aware back logic and reports it as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Returns the flow to the confirm step. A deposit's sending error schedules this after 2000
     * ms.
     */
    object ConfirmTask : Runnable {
        override fun run() {
            EventBus.getDefault().post(NavigationRequest(NavigationStep.CONFIRM))
        }

    }

    /**
     * Shows the form after a finished transfer with weights 1 and 0.35 and hides the toolbar,
     * loader and slider. It does not set confirmShown, so resetInfoPanel will not undo this
     * layout.
     */
    class ShowFormRunnable(private val activity: TransferCacaoActivity) : Runnable {
        override fun run() {
            with(activity) {
                ViewExtensions.animateLayoutWeights(
                    root = binding.rootView as ViewGroup,
                    view1 = binding.infoContainer,
                    weight1 = 1f,
                    view2 = binding.slideContainer,
                    weight2 = 0.35f
                )

                ViewExtensions.hide(binding.toolbar)
                ViewExtensions.hide(binding.loaderContainer)
                ViewExtensions.hide(binding.slideToConfirm)
            }
        }

    }

    @Subscribe
    fun onTransferEvent(event: NavigationRequest) {
        // The step is stored before the switch, so onBackPressed sees the new step even for
        // branches that do nothing.
        currentState = event.navigation
        when (currentState) {
            NavigationStep.AMOUNT -> {}
            NavigationStep.TYPE_SELECTED -> {
                resetInfoPanel()
            }

            NavigationStep.SEARCH -> {
                favoritesShown = false
                resetInfoPanel()
            }

            // Marks favourites as shown, so a later back press at CONFIRM leaves the screen
            // instead of posting SEARCH.
            NavigationStep.FAVORITES -> {
                favoritesShown = true
            }

            // Sets confirmShown so resetInfoPanel can reverse these changes later. The slider area
            // shrinks to weight 0.2 and the slider reappears.
            NavigationStep.CONFIRM -> {
                confirmShown = true
                binding.thirdRow.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_background_secondary)
                )
                binding.infoContainer.setBackgroundResource(R.drawable.drawable_top_radii_degradient)
                ViewExtensions.animateLayoutWeights(
                    root = binding.rootView as ViewGroup,
                    view1 = binding.infoContainer,
                    weight1 = 1f,
                    view2 = binding.slideContainer,
                    weight2 = 0.2f
                )
                ViewExtensions.hide(binding.loaderContainer)
                ViewExtensions.show(binding.slideToConfirm)
                // Clearing backLocked here lets back presses work again from CONFIRM onward.
                backLocked = false
            }

            NavigationStep.SENDING_ERROR -> {
                ViewExtensions.hide(binding.loadingAnimation)
                ViewExtensions.show(binding.errorAnimation)
                binding.errorAnimation.playAnimation()
                binding.setFooterText("Verifica tu información")
                // Outside the deposit flow, the event label goes into the header and the finish
                // button lets the user leave. In the deposit flow the screen returns to CONFIRM by
                // itself after 2000 ms.
                if (!fromDeposit) {
                    binding.setHeaderText(event.label)
                    ViewExtensions.show(binding.finish)
                }
                else timer().schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's own thread, so the work is moved to the UI
                        // thread and skipped if the activity has already been destroyed.
                        runOnUiThread { if (!isDestroyed) ConfirmTask.run() }
                    }

                }, 2000L)
            }

            NavigationStep.FINISHED -> {
                ViewExtensions.hide(binding.loadingAnimation)
                ViewExtensions.show(binding.successAnimation)
                binding.successAnimation.playAnimation()
                binding.setFooterText("Transferencia exitosa")
                // After the success animation starts, the form layout replaces the result screen
                // 2000 ms later.
                timer().schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread { if (!isDestroyed) ShowFormRunnable(this@TransferCacaoActivity).run() }
                    }

                }, 2000L)
            }

            else -> {}
        }
    }

    /**
     * Copies every field of the transfer details onto profileView, which is filled whenever a
     * TransferContext event is posted.
     */
    @Subscribe
    fun onTransferSuccessEvent(event: TransferContext) {
        with(event.details) {
            binding.profileView.transferType = type
            binding.profileView.beneficiary = beneficiary
            binding.profileView.concept = concept
            binding.profileView.account = account
            binding.profileView.bankId = bankId
            binding.profileView.reference = reference
            binding.profileView.trackingKey = trackingKey
            binding.profileView.formattedDate = formattedDate
            binding.profileView.amount = amount
        }
    }

    companion object {

        const val DEFAULT_ZERO = 0
    }
}
