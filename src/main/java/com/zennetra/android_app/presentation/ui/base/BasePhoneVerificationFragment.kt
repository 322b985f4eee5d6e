/*
 * Base screen for entering a four-digit phone verification code. Setup asks the view model for a
 * code. It then observes requestCodeResult to show hints and start the countdown, and submitResult
 * to drive the next button and the PIN error. A click on next sets pendingSubmit and runs
 * validation, and only a later Empty result calls the subclass's submitPin. attempts starts from
 * getInitialAttempts and follows retryDelay, and a single CountDownTimer, cancelled in onDestroy,
 * writes the remaining time into titleText.
 */
package com.zennetra.android_app.presentation.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.authentication.VerificationType
import com.zennetra.android_app.presentation.ui.login.LinkAccountPhoneVerificationFragment
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.ViewUtils
import com.zennetra.android_app.utils.setHtmlText
import com.zennetra.android_app.utils.showBottomSheetWithButtons
import com.zennetra.android_app.utils.showSimpleBottomSheet
import app.ui.binding.PinEntryBinding
import app.viewmodel.validation.BasePhoneVerificationViewModel
import app.viewmodel.validation.runValidate
import com.zennetra.android_app.domain.entities.Outcome

@SuppressLint("ClickableViewAccessibility")
abstract class BasePhoneVerificationFragment :
    BaseFragment<PinEntryBinding>(R.layout.fragment_verifyphone_code) {

    /**
     * Sent to runValidate on each next click; it is seeded in onCreate and overwritten by every
     * retryDelay value.
     */
    private var attempts: Int = DEFAULT_INT
    /**
     * Set by a next click and cleared when submitPin runs, so an Empty submitResult that LiveData
     * replays to a new observer does not submit by itself.
     */
    private var pendingSubmit = false
    /**
     * Non-null while a countdown is running; onFinish and onDestroy set it back to null.
     */
    private var timer: CountDownTimer? = null
    private var smsHintShown = false
    /**
     * Picks which hint sheet appears when a code request comes back Empty, and the channel of the
     * first request made in setupViews.
     */
    var verificationType:VerificationType = VerificationType.SMS

    abstract fun getViewModel(): BasePhoneVerificationViewModel

    /**
     * These open getters return empty strings unless overridden, and those are the values that
     * requestNewCode and runValidate receive.
     */
    protected open fun getPhoneNumber(): String = ""

    protected open fun getCountryCode(): String = ""

    /**
     * Copied into attempts in onCreate.
     */
    protected open fun getInitialAttempts(): Int = DEFAULT_INT

    protected open fun getSubtitleArg(): String = ""

    /**
     * Called only from the Empty branch of submitResult, and only after a next click.
     */
    abstract fun submitPin()

    /**
     * Final, so subclasses set the starting attempts through getInitialAttempts rather than here.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attempts = getInitialAttempts()
    }

    /**
     * Cancelling stops further onTick and onFinish calls, which would otherwise keep writing to
     * the binding.
     */
    final override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // The link-account subclass skips the automatic request; every other subclass asks for a
        // code as soon as its views are set up.
        if(!(this is LinkAccountPhoneVerificationFragment)){
            getViewModel().requestNewCode(getPhoneNumber(), getCountryCode(), getSubtitleArg(), verificationType)
        }

        binding.subtitle.setHtmlText(getString(R.string.pin_entry_timer_prompt, getSubtitleArg()))

        // Stays disabled until the PIN watcher sees exactly four characters.
        ViewUtils.disableButton(binding.next)

        getViewModel().requestCodeResult.observe(
            viewLifecycleOwner,
            FunctionObserver {
                when (it) {
                    is UiState2.Loading -> showChildDialog(null)
                    is UiState2.Error -> {
                        dismissDialog()
                        showBottomSheetWithButtons(
                            message = it.message,
                            showButtons = true,
                            whatsappLink = IgnoreStringConsumerAlt
                        )
                    }

                    is UiState2.Empty -> {
                        dismissDialog()
                        // Empty means the code was requested. The sheet follows verificationType,
                        // and its link action clears the entered PIN. Both branches stop loading
                        // and call startCountdown, which does nothing while a timer is already
                        // running.
                        when (verificationType) {
                            VerificationType.SMS -> {
                                if (smsHintShown) {
                                    showSimpleBottomSheet(
                                        message = R.string.not_receive_text_hint,
                                        showButtons = true,
                                        whatsappLink = { binding.pinView.setText("") }
                                    )
                                }
                                binding.setLoading(false)
                                startCountdown()
                            }
                            VerificationType.CALL -> {
                                showSimpleBottomSheet(
                                    message = R.string.not_receive_call_hint,
                                    showButtons = true,
                                    whatsappLink = { binding.pinView.setText("") }
                                )
                                binding.setLoading(false)
                                startCountdown()
                            }
                            else -> {}
                        }
                    }

                    is UiState2.Idle -> Unit
                    is UiState2.PreconditionsError -> Unit
                    else -> Unit
                }
            }
        )

        getViewModel().retryDelay.observe(viewLifecycleOwner,
            FunctionObserver {
                // The delay value replaces the attempts count sent with the next validation.
                attempts = it
            }
        )

        // Resend always asks for SMS, whatever verificationType holds.
        binding.resendButton.setOnClickListener {
            getViewModel().requestNewCode(getPhoneNumber(), getCountryCode(), getSubtitleArg(), VerificationType.SMS)
        }

        getViewModel().submitResult.observe(
            viewLifecycleOwner,
            FunctionObserver {
                when(it){
                    is UiState2.Idle -> {
                        // Idle clears the PIN message and disables next.
                        ViewUtils.disableView(binding.next, alpha = false)
                        binding.pin = null
                    }
                    is UiState2.PreconditionsError -> {
                        // A preconditions error leaves next usable and shows its message through
                        // the binding's pin.
                        ViewUtils.enableView(binding.next)
                        binding.pin = it.message
                    }
                    is UiState2.Loading -> {
                        ViewUtils.disableView(binding.next, alpha = false)
                    }
                    is UiState2.Error -> {
                        // A rejected code is tracked and next is re-enabled. The error line color
                        // and the invalid-PIN text appear only when the error's show flag is set.
                        displayMetrics.track("codigo_invalido", null)
                        ViewUtils.enableView(binding.next)
                        if (it.show){
                            binding.pinView.setLineColor(ContextCompat.getColor(requireContext(),R.color.error))
                            binding.pin = getString(R.string.error_invalid_pin)
                        }
                    }
                    is UiState2.Empty -> {
                        displayMetrics.track("codigo_aceptado", null)
                        ViewUtils.enableView(binding.next)
                        if (pendingSubmit) {
                            pendingSubmit = false
                            submitPin()
                        }
                    }

                    else -> Unit
                }
            }
        )

        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit first clears the error look through showPinError, then sets next by
            // length: "123" keeps it disabled and "1234" enables it.
            override fun afterTextChanged(s: Editable?) {
                showPinError()
                if (binding.pinView.text.toString().length == 4){
                    ViewUtils.enableButton(binding.next)
                } else {
                    ViewUtils.disableButton(binding.next)
                }
            }
        })

        // The code is checked first; submitPin runs once the check comes back Empty.
        binding.next.setOnClickListener {
            pendingSubmit = true
            // The typed text is wrapped as Outcome.Success and sent along with the current
            // attempts and the phone details.
            getViewModel().runValidate(attempts, Outcome.Success(binding.pinView.text.toString()), getPhoneNumber(), getCountryCode(), getSubtitleArg())
        }

        // The countdown starts with the screen, and later Empty results do not restart it while it
        // runs.
        startCountdown()
    }

    /**
     * Restores the normal line color and hides tveError; it runs on every text change.
     */
    fun showPinError() {
        binding.pinView.setLineColor(ContextCompat.getColor(requireContext(), R.color.secondCyan))
        ViewUtils.hide(binding.tveError)
    }

    // Two-minute countdown shown as mm:ss; only one timer runs at a time.
    fun startCountdown() {
        if (timer == null) {
            timer = object : CountDownTimer(120000L, 1000L){
                override fun onTick(millisUntilFinished: Long) {
                    // With 95000 ms left, this gives 95 seconds, which is 1 minute and 35 seconds,
                    // shown as 01:35.
                    val totalSeconds = millisUntilFinished / 1000
                    val minutes = (totalSeconds / 60).toInt()
                    val seconds = (totalSeconds % 60).toInt()

                    binding.titleText.text = String.format("%02d:%02d", minutes, seconds)
                }


                override fun onFinish() {
                    // Clearing timer lets the next startCountdown call build a fresh timer.
                    binding.setLoading(true)
                    timer = null
                }
            }.start()
        }
    }

    companion object{
        private const val DEFAULT_INT = 0
    }

    /** True while the sheet of ways to get the code is open. */
    var optionsRequested: Boolean = false
}
