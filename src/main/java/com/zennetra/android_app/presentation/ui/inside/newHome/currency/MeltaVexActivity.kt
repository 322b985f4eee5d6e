/*
 * Shows a currency exchange confirmation for an amount and direction taken from the launching
 * intent, and sends the exchange order after the user swipes the slider up and a location fix
 * arrives. onCreate sets up the views, subscribes to the view model's exchange state and price
 * snapshot, then calls loadInfo. Each snapshot updates the rounded rate and converted amount. A
 * swipe up starts the permission check, and the permission launcher then requests location updates
 * and calls sendOrder with the coordinates. The isConfirmInProgress flag is set by
 * showLoadingState and cleared on error, and back navigation is ignored while it is true.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.currency

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.LocationResultHandler
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.ViewUtils
import app.ui.binding.CurrencyBinding
import app.exchange.DollarPriceViewModel
import app.exchange.SwipeSendOrderLauncher
import format.NumberFormatter
import adapters2.SwipeGestureListener
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.meltavex.SwipeCompletionTimer
import app.meltavex.SwipeTimeoutTimer
import app.meltavex.SwipeTouchListener
import app.ui.text.buildPriceSpannable

class MeltaVexActivity : BaseSessionActivity<CurrencyBinding>(R.layout.activity_currency) {

    /**
     * Read lazily from the intent on first access. A missing extra yields 0.0.
     */
    internal val amount by lazy { intent.getDoubleExtra("com.zennetra.android_app.AMOUNT", 0.0) }
    /**
     * The cast to a non-null type throws if the extra is missing or of another type. The first
     * access happens in onCreate.
     */
    internal val currencyType by lazy {
        intent.getSerializableExtra("com.zennetra.android_app.TYPE") as ExchangeCurrencyType
    }
    private val viewModel: DollarPriceViewModel by viewModel()
    /**
     * True from showLoadingState until an error state arrives. While it is true, the back callback
     * does nothing.
     */
    private var isConfirmInProgress = false
    /**
     * Both fields are set by the snapshot observer and rounded to two decimals. They stay 0.0
     * until a non-null snapshot for a handled direction arrives, though a null snapshot still sets
     * exchangeRate.
     */
    internal var convertedAmount = 0.0
    internal var exchangeRate = 0.0

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            amountText.text = buildPriceSpannable(
                NumberFormatter.format(amount),
                0.7f,
                true
            )
            // These binding variables feed layout expressions. MXN_TO_USD gets the success
            // background, and every other direction gets the info background.
            currencyType = this@MeltaVexActivity.currencyType
            statusColor = if (this@MeltaVexActivity.currencyType == ExchangeCurrencyType.MXN_TO_USD)
                R.drawable.background_success
            else
                R.drawable.background_info_cromay_butenro
        }

        // The back button goes through the dispatcher, so it passes the same in-progress check as
        // the system back gesture.
        ViewUtils.setDebouncedClickListener(binding.btBack) {
            onBackPressedDispatcher.onBackPressed()
        }

        // Back navigation is blocked while an exchange order is being sent
        onBackPressedDispatcher.addCallback(this) {
            if (!isConfirmInProgress) this@MeltaVexActivity.finish()
        }

        // The touch listener feeds raw slider events to this detector, which reports the swipe
        // direction to onSwipeDirection.
        val gestureDetector = GestureDetectorCompat(
            this,
            SwipeGestureListener(::onSwipeDirection)
        )

        binding.slideToConfirm.setOnTouchListener(SwipeTouchListener(gestureDetector))

        binding.confirmButton.setOnClickListener {
            finish()
        }

        // Loading and Empty states come after a send starts. Error re-enables leaving, and any
        // other state is ignored.
        viewModel.exchangeState.observe(this) { state ->
            when (state) {
                is UiState.Loading -> {
                    showLoadingState(this)
                }

                is UiState.Empty -> {
                    // Empty counts as a finished order. Success text and animation replace the
                    // loader, and the completion timer starts.
                    ViewUtils.show(binding.containerCheckComplete)
                    binding.primaryText = getString(R.string.congrats_transfer_done)
                    binding.invalidateAll()
                    ViewUtils.hide(binding.loadingAnimation)
                    ViewUtils.show(binding.successAnimation)
                    binding.successAnimation.playAnimation()
                    SwipeCompletionTimer(this@MeltaVexActivity).start()
                }

                is UiState.Error -> {
                    val message = state.message
                    // Clearing the flag lets back navigation finish the activity again after a
                    // failed order.
                    isConfirmInProgress = false
                    ViewUtils.hide(binding.loadingAnimation)
                    ViewUtils.show(binding.errorAnimation)
                    binding.errorAnimation.playAnimation()
                    binding.primaryText = message
                    binding.invalidateAll()
                    SwipeTimeoutTimer(this@MeltaVexActivity).start()
                }

                else -> {}
            }
        }

        // A non-null snapshot picks the price side by direction: sellPrice for USD_TO_MXN and
        // buyPrice for MXN_TO_USD.
        viewModel.snapshotLive.observe(this) { snapshot ->
            if (snapshot != null) {
                // The buy price is stored so that a later null snapshot can fall back to it.
                AndroidUiUtils.setDollarPrice(this, snapshot.buyPrice)
                when (currencyType) {
                    ExchangeCurrencyType.USD_TO_MXN -> {
                        // BigDecimal(double) keeps the exact binary value before rounding.
                        // HALF_EVEN sends ties to the even digit, so a price of 17.125 becomes
                        // 17.12. With an amount of 2, the product 34.25 stays 34.25.
                        exchangeRate = BigDecimal(snapshot.sellPrice)
                            .setScale(2, RoundingMode.HALF_EVEN)
                            .toDouble()
                        val result = snapshot.sellPrice * amount
                        convertedAmount = BigDecimal(result)
                            .setScale(2, RoundingMode.HALF_EVEN)
                            .toDouble()
                    }
                    ExchangeCurrencyType.MXN_TO_USD -> {
                        exchangeRate = BigDecimal(snapshot.buyPrice)
                            .setScale(2, RoundingMode.HALF_EVEN)
                            .toDouble()
                        val result = snapshot.buyPrice * amount
                        convertedAmount = BigDecimal(result)
                            .setScale(2, RoundingMode.HALF_EVEN)
                            .toDouble()
                    }
                    else -> {}
                }
            } else {
                // Without a snapshot only the rate is restored, from the stored price.
                // convertedAmount keeps its previous value.
                exchangeRate = AndroidUiUtils.getDollarPrice(this)
            }
        }

        // Triggers the first load. Both observers are already attached to receive its results.
        viewModel.loadInfo()

    }

    // Swiping the slider up starts the location permission flow
    private fun onSwipeDirection(direction: SwipeGestureListener.Direction) {
        // Only an upward swipe acts. Every other direction is ignored.
        when (direction) {
            SwipeGestureListener.Direction.TOP -> {
                checkLocationPermission()
            }

            else -> {

            }
        }
    }

    private fun checkLocationPermission() {
        val hasFine =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)

        when {
            // All three branches end by launching the request. When the permission is already
            // held, the launcher reports granted without a system prompt, so the result callback
            // drives the flow in every case.
            hasFine == PackageManager.PERMISSION_GRANTED -> {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // The rationale sheet asks first. Cancelling does nothing, and the user can swipe
            // again.
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                AndroidUiUtils.showSimpleBottomSheetDefaults(
                    this,
                    R.string.location_required_title,
                    R.string.location_required_message_exchange,
                    onConfirm = {
                        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    },
                    onCancel = {}
                )
            }
            else -> {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * The launcher is a property so registration happens during construction. The Activity Result
     * API requires registration before the activity is started.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            if (AndroidUiUtils.isGpsEnabled(this)) {
                // A blocking message stays up until the first location result dismisses it.
                showDialogFragment(getString(R.string.exchange_location_dialog_message))
                // Asks for updates every 10 seconds, or as often as every 3 seconds when
                // available, at high accuracy.
                val locationRequest = LocationRequest.create().apply {
                    setInterval(10000L)
                    setFastestInterval(3000L)
                    setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                }
                // Results are delivered on the main looper, so the handler below can touch views
                // directly.
                LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(
                    locationRequest,
                    LocationResultHandler(this) { lat, lng ->
                        dismissDialog()
                        // The order is only sent once a latitude has been resolved
                        if (lat.isNotEmpty()) {
                            // The loader and the in-progress flag are set before sendOrder, so
                            // back navigation is already blocked when the exchange state changes.
                            showLoadingState(this)
                            viewModel.sendOrder(
                                SwipeSendOrderLauncher(
                                    viewModel,
                                    currencyType,
                                    lat,
                                    lng,
                                    amount
                                ),
                            )
                        } else {
                            // On an empty latitude, the alert's action relaunches the permission
                            // request, which restarts this flow.
                            AndroidUiUtils.showSimpleAcceptDialogDefaults(
                                this,
                                R.string.mapentity_failed_title,
                                SimpleAlertDialog.AlertType.ALERT,
                                {
                                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                                })
                        }
                    },
                    Looper.getMainLooper()
                )
            } else {
                // With permission held but GPS off, the dialog's positive action opens the system
                // location settings.
                AndroidUiUtils.showMultipleActionDialog(
                    this,
                    R.string.mapentity_failed_title,
                    SimpleAlertDialog.AlertType.ALERT,
                    R.string.location_required_no_gps_message,
                    onPositiveClick = {
                        AndroidUiUtils.openLocationSettings(this)
                    }
                )
            }
        } else {
            // A denied permission gets the same settings shortcut, with a denial title instead of
            // the failure title.
            AndroidUiUtils.showMultipleActionDialog(
                this,
                R.string.location_denied_message,
                SimpleAlertDialog.AlertType.ALERT,
                R.string.location_required_no_gps_message,
                onPositiveClick = {
                    AndroidUiUtils.openLocationSettings(this)
                }
            )
        }
    }


    /**
     * Takes the activity as a parameter instead of using its own receiver, and every caller passes
     * this activity. The animation moves the layout weight from infoContainer to slideContainer.
     * The flag blocks back navigation, and the loader replaces the slider.
     */
    fun showLoadingState(context: MeltaVexActivity) {
        ViewUtils.animateWeightChange(
            context.binding.root as ViewGroup,
            context.binding.infoContainer,
            0f,
            context.binding.slideContainer,
            1f
        )

        context.isConfirmInProgress = true
        ViewUtils.show(context.binding.loaderContainer)
        ViewUtils.hide(context.binding.slideToConfirm)
        context.binding.primaryText = context.getString(R.string.loading)
        context.binding.invalidateAll()
    }

}
