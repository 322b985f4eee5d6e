/*
 * Collects a withdrawal amount and concept, checks them against the selected account and the
 * available balance, and submits the withdrawal once the user completes a slide gesture. Two
 * view-model observers fill the account and balance fields, and every text change re-runs
 * updateAmountColor and updateSlideState, so the slider stays locked until all inputs are valid.
 * Completing the slide checks the network, then goes through permissionLauncher, whose callback is
 * the only place that starts location updates feeding WithdrawalSubmitAction. The transfer
 * observer then shows either the withdrawal detail sheet on UiState2.Empty or an error sheet on
 * UiState2.Error. On creation, a bottom sheet warns when the current time falls on a weekend or
 * outside 8:30 to 12:00.
 */
package com.zennetra.android_app.presentation.ui.syleno

import syleno.AmountConfirmFinishAction
import syleno.AmountConfirmTextListener
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.ui.movements.syleno.WitdrawalDetailSylenoFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.LocationResultHandler
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.UiState2
import com.ncorti.slidetoact.SlideToActView
import app.ui.binding.PaymentFormBinding2 as PaymentFormBinding
import app.ui.WifiOffDialogManager
import formatting.NumberFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.WithdrawalTransferViewModel
import java.util.Calendar
import java.util.Date

class AmountConfirmActivity : BaseSessionActivity<PaymentFormBinding>(R.layout.payment_form), SlideToActView.OnSlideCompleteListener {

    /**
     * Holds the latest value from accountLiveData, or null until one arrives; its bankName goes
     * into the detail sheet after a successful transfer.
     */
    var selectedAccount: WithdrawalAccount? = null
    /**
     * Starts at 0.0, so until balanceLiveData delivers, any positive amount counts as over the
     * balance and the slider stays locked.
     */
    private var availableBalance: Double = 0.0
    var isHourOut = false

    val viewModel: WithdrawalTransferViewModel by viewModel()

    /**
     * Every slide that passes the network check ends up here, even when the permission is already
     * held, because requesting a granted permission reports isGranted as true at once; so location
     * work starts only from this callback.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            if (AndroidUiUtils.isGpsEnabled(this)) {
                showDialogFragment(getString(R.string.progress_dialog_message))

                val callback = WithdrawalSubmitAction(this)

                // Requests high-accuracy updates every 10 s, and accepts results as often as every
                // 3 s.
                val locationRequest = LocationRequest.create().apply {
                    interval = 10000
                    fastestInterval = 3000L
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }

                // Results are delivered on the main looper to LocationResultHandler, which
                // receives the activity and the WithdrawalSubmitAction callback.
                com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(locationRequest, LocationResultHandler(this, callback), Looper.getMainLooper())
            } else {
                // Both failure branches call b() on the slider and show a retry dialog; they
                // differ only in the message and in the action passed, AmountConfirmRefreshAction
                // for GPS off and AmountConfirmRetryAction for a denied permission.
                binding.slideButton.b()
                AndroidUiUtils.showMultipleActionDialog(this, R.string.disable_gps, SimpleAlertDialog.AlertType2.ALERT, R.string.retry, 0, null, AmountConfirmRefreshAction(this), 113)
            }
        } else {
            binding.slideButton.b()
            AndroidUiUtils.showMultipleActionDialog(this, R.string.location_critical_message, SimpleAlertDialog.AlertType2.ALERT, R.string.retry, 0, null, AmountConfirmRetryAction(this), 113)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar("", true, false)

        binding.editTextAmount.setCurrency("$")

        // Each amount edit recomputes both the colour and the slider lock, since both compare
        // cleanDoubleValue with availableBalance.
        binding.editTextAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateAmountColor()
                updateSlideState()
            }
        })

        // The concept affects only the lock, because an empty concept disables the slider but has
        // no colour rule.
        binding.textInputConcept.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { updateSlideState() }
        })

        // The account's clabe and bankName go into binding.setCurrency and binding.setAmount;
        // updateSlideState reads binding.currency, so the slider cannot unlock until an account
        // has arrived. A null account clears selectedAccount but leaves the earlier binding values
        // in place.
        viewModel.accountLiveData.observe(this) { account ->
            this.selectedAccount = account
            account?.let {
                binding.setCurrency(it.clabe)
                binding.setAmount(it.bankName)
            }
            updateSlideState()
        }

        // A null balance is ignored and the previous availableBalance is kept; a non-null one is
        // stored and formatted into binding.reference, which updateSlideState also requires, and
        // then both checks are re-run.
        viewModel.balanceLiveData.observe(this) { balance ->
            balance?.let {
                this.availableBalance = it
                binding.setReference(NumberFormatter.formatAmount(it, false, 3))
                updateAmountColor()
                updateSlideState()
            }
        }

        viewModel.transferLiveData.observe(this) { state ->
            when (state) {
                is UiState2.Loading -> showDialogFragment(null)
                is UiState2.Empty -> {
                    dismissDialog()
                    val params = hashMapOf<String, Any>("retiro_exitoso" to "")
                    component.logEvent("retiro_exitoso", params)

                    // The detail sheet gets the amount and concept read back from the inputs at
                    // this moment, the selected bank name or an empty string, and an empty
                    // tracking code.
                    val tracking = ""
                    val amount = binding.editTextAmount.cleanDoubleValue
                    val bankName = selectedAccount?.bankName ?: ""
                    val concept = binding.textInputConcept.text.toString()
                    val fragment = WitdrawalDetailSylenoFragment()
                    fragment.arguments = Bundle().apply {
                        putDouble("amount", amount)
                        putString("bankName", bankName)
                        putString("concept", concept)
                        putString("trackingCode", tracking)
                        putBoolean("is_hour_out", isHourOut)
                    }
                    // Closing the detail sheet runs PostEventAndFinishAction with this activity.
                    fragment.onDismissListener = PostEventAndFinishAction(this)
                    fragment.show(supportFragmentManager, "withdrawal_detail")
                }
                is UiState2.Error -> {
                    dismissDialog()
                    // On error, the progress dialog is dismissed and b() is called on the slider
                    // before the state's message is shown.
                    binding.slideButton.b()
                    AndroidUiUtils.showSimpleBottomSheetWithOptions(this, null, state.message, false, true, 0, 0, ErrorDialogAction, null, null, false, 1973)
                }
                else -> {}
            }
        }

        binding.slideButton.setOnSlideCompleteListener(this)

        // startCal and endCal are today at 8:30 and 12:00, keeping the seconds and milliseconds
        // from when each Calendar was created. For example, 8:15 on a Tuesday is before startCal
        // and 12:05 on a Thursday is after endCal, so both trigger the warning, while 10:00 on a
        // Wednesday does not.
        val currentTimeMillis = System.currentTimeMillis()
        val dateFormat = DateUtils2.dayMonthYearFormat
        val currentCal = Calendar.getInstance().apply { time = Date(currentTimeMillis) }
        val startCal = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 30) }
        val endCal = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0) }

        val isWeekend = currentCal[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY || currentCal[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY
        val outOfSchedule = currentCal.before(startCal) || currentCal.after(endCal)

        // Warn before withdrawing on weekends or outside 8:30-12:00
        if (isWeekend || outOfSchedule) {
            // AmountConfirmTextListener and AmountConfirmFinishAction are handed to the sheet
            // along with the cancel and continue labels; showing the sheet does not stop the rest
            // of onCreate from running.
            AndroidUiUtils.showSimpleBottomSheetWithOptions(this,
                getString(R.string.withdraw_outside_time_title),
                getString(R.string.withdraw_outside_time_message),
                true,
                true,
                R.string.cancel,
                R.string.continue_text,
                AmountConfirmTextListener(this),
                AmountConfirmFinishAction(this),
                null,
                false,
                1792
            )
        }

        // Evaluated once up front, so the slider starts locked while no account, balance or text
        // is present.
        updateSlideState()
    }

    // An amount over the balance turns the amount and its message to the alert colour.
    private fun updateAmountColor() {
        // Uses a strict greater-than to match the <= in updateSlideState: with a balance of 500.0,
        // an amount of 500.0 stays white and 500.01 turns to the alert colour.
        val amountColor = if (binding.editTextAmount.cleanDoubleValue > availableBalance) R.color.alert_color else android.R.color.white
        binding.errorText.setTextColor(ContextCompat.getColor(this, amountColor))
        binding.editTextAmount.setTextColor(ContextCompat.getColor(this, amountColor))
    }

    // The slider unlocks only when account data, a concept and an amount within the balance are present
    fun updateSlideState() {
        // Zero is rejected and the balance itself is accepted. binding.currency and
        // binding.reference are filled only by the account and balance observers, so both must
        // have delivered before the slider unlocks.
        val isAmountValid = binding.editTextAmount.cleanDoubleValue > 0 && binding.editTextAmount.cleanDoubleValue <= availableBalance
        val isEnabled = !binding.currency.isNullOrEmpty() && !binding.reference.isNullOrEmpty() && !binding.textInputConcept.text.isNullOrEmpty() && !binding.editTextAmount.text.isNullOrEmpty() && isAmountValid

        // The divider is visible only while the slider is locked, and all four slider colours
        // switch together between the enabled and locked palettes.
        binding.divider.visibility = if (isEnabled) View.GONE else View.VISIBLE
        binding.slideButton.setLocked(!isEnabled)

        binding.slideButton.setInnerColor(ContextCompat.getColor(this, if (isEnabled) R.color.white_variant else R.color.alert_color_variant))
        binding.slideButton.setTextColor(ContextCompat.getColor(this, if (isEnabled) R.color.white_variant else R.color.alert_color_variant))
        binding.slideButton.setOuterColor(ContextCompat.getColor(this, if (isEnabled) R.color.colorPrimary else R.color.gray_light))
        binding.slideButton.setIconColor(ContextCompat.getColor(this, if (isEnabled) R.color.colorPrimary else R.color.gray_light))
    }

    override fun onSlideComplete(view: SlideToActView) {
        // The network is checked before the permission; when offline, b() is called on the slider
        // and the offline dialog is shown instead.
        if (AndroidUiUtils.isNetworkAvailable(this)) {
            val permission = Manifest.permission.ACCESS_FINE_LOCATION
            val result = ContextCompat.checkSelfPermission(this, permission)
            if (result == PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(permission)
            } else {
                // The rationale sheet launches the request on one action and calls b() on the
                // slider on the other; every other path launches the request directly.
                if (shouldShowRequestPermissionRationale(permission)) {
                    AndroidUiUtils.showSimpleBottomSheetDefaults(this,
                        R.string.location_required_title,
                        R.string.location_required_message,
                        { permissionLauncher.launch(permission) },
                        { binding.slideButton.b() })
                } else {
                    permissionLauncher.launch(permission)
                }
            }
        } else {
            binding.slideButton.b()
            WifiOffDialogManager.show(supportFragmentManager, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.help_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_help) {
            val intent = Intent(this, PublicChatActivity::class.java)
            // The intent passes through NoOpIntentAction.instance before the chat screen starts;
            // any other menu item falls through to the base class.
            NoOpIntentAction.instance.invoke(intent)
            startActivity(intent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
