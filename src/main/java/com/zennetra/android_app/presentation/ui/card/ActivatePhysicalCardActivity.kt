/*
 * Collects a physical card's number and expiry date from an on-screen keypad and submits them for
 * activation. Key presses go into two digit buffers, and each buffer is copied, formatted, into
 * its own field. The activate button strips whitespace from the field texts, rewrites the expiry
 * and calls the view model. The view model's fieldError feeds the form label. Its loadState sets
 * the button state, shows error dialogs and, on success, opens the PIN change screen in activation
 * mode.
 */
package com.zennetra.android_app.presentation.ui.card

import android.os.Bundle
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.showAlertDialogDefaults
import app.crash.CrashReporter
import app.ui.binding.FormEditBinding
import format.formatAsPairs
import format.formatGroupedDigits
import adapters2.ClickDispatcher
import logging.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import card.viewmodel.ActivateCardViewModel

class ActivatePhysicalCardActivity : BaseSessionActivity<FormEditBinding>(R.layout.form_edit) {
    /**
     * Injected through Koin on first access, so the observers below and the click handler all use
     * the same instance.
     */
    internal val viewModel: ActivateCardViewModel by viewModel()

    /**
     * These buffers hold the raw digits typed so far, up to 16 for the card number and 4 for the
     * expiry; the fields only show formatted copies of them.
     */
    internal val cardNumberBuffer = StringBuffer()
    internal val expDateBuffer = StringBuffer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)

        // Each field-error value is bound directly to the form's label.
        viewModel.fieldError.observe(this) {
            binding.label = it
        }
        viewModel.loadState.observe(this) {
            when (it) {
                is UiState2.Loading -> disableView(binding.activate, false)
                is UiState2.Error -> {
                    // The button is re-enabled so the user can retry; a dialog appears only when
                    // the error's show flag is set.
                    enableView(binding.activate)
                    if (it.show) showAlertDialogDefaults(it.message, SimpleAlertDialog.Type.ERROR)
                }
                is UiState2.Empty -> {
                    component.trackEvent("tarjeta_fisica_successful", null)
                    val logger = ErrorLogger(this, null)
                    // Debug logging runs only when the crash reporter reports no crash in
                    // progress, and a failure there is reported rather than thrown, so the launch
                    // below still happens.
                    if (!CrashReporter.isCrashing(logger)) {
                        try {
                            logger.debug(null, "ActivateCard")
                        } catch (e: Throwable) {
                            CrashReporter.report(logger, e)
                        }
                    }
                    enableView(binding.activate)
                    // Passing true tells ChangePinActivity that this is the activation flow.
                    ChangePinActivity.Launcher.start(this, true)
                }
                else -> {}
            }
        }

        with(binding) {
            // Digits fill the card number first, then the expiry date; delete removes in reverse order
            ClickDispatcher(keyboard, false, false) {
                if (it is ClickDispatcher.ClickEvent.TextClick) {
                    // Once both buffers are full, further digits are ignored.
                    if (cardNumberBuffer.length < 16) {
                        cardNumberBuffer.append(it.text)
                        firstField.setText(formatGroupedDigits(1, cardNumberBuffer.toString()))
                    } else if (expDateBuffer.length < 4) {
                        expDateBuffer.append(it.text)
                        secondField.setText(expDateBuffer.toString().formatAsPairs())
                    }
                } else if (it is ClickDispatcher.ClickEvent.ButtonClick) {
                    // A button click acts as delete.
                    if (expDateBuffer.isNotEmpty()) {
                        expDateBuffer.deleteCharAt(expDateBuffer.lastIndex)
                        secondField.setText(expDateBuffer.toString().formatAsPairs())
                    } else if (cardNumberBuffer.isNotEmpty()) {
                        cardNumberBuffer.deleteCharAt(cardNumberBuffer.lastIndex)
                        firstField.setText(formatGroupedDigits(1, cardNumberBuffer.toString()))
                    }
                }
            }
            activate.setOnClickListener {
                // Removes any whitespace added by formatting, so only the typed characters are
                // sent.
                val cardNumber = firstField.text.toString().replace("\\s".toRegex(), "")
                val expDate = secondField.text.toString().replace("\\s".toRegex(), "")
                // Disabled until loadState reaches Error or Empty, which re-enable it.
                disableView(activate, false)
                // Expects MMYY digits: "1226" is sent as "12-2026". Fewer than two digits go as
                // typed, and the view model refuses them with its expiry message.
                viewModel.activateCard(cardNumber,
                    expDate.let { exp -> if (exp.length < 2) exp else "${exp.substring(0, 2)}-20${exp.substring(2)}" })
            }
        }
    }
}
