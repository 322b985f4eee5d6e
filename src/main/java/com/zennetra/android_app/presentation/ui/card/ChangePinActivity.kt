/*
 * Sets a four-digit card PIN that the user types twice on a keypad. The first entry fills
 * pinBuffer and the pin boxes, and the second fills the repeat buffer and boxes. Only one set of
 * boxes is enabled at a time; the sets switch when the repeat entry starts or is fully deleted.
 * Update compares the two box texts and, if they match, calls resetPin with the activation flag
 * from the launching intent. loadState then drives the loading dialog, the title, the button and
 * the closing dialog.
 */
package com.zennetra.android_app.presentation.ui.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.showAlertDialogDefaults
import com.zennetra.android_app.utils.showSimpleAcceptDialogDefaults
import app.ui.binding.FormFieldsBinding
import adapters2.ClickDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import card.viewmodel.ChangePinViewModel

class ChangePinActivity : BaseSessionActivity<FormFieldsBinding>(R.layout.form_fields) {
    /**
     * Callers should start the screen through this launcher so the activation extra is set;
     * ActivatePhysicalCardActivity passes true.
     */
    companion object Launcher {
        fun start(context: Context, isActivating: Boolean) {
            val starter = Intent(context, ChangePinActivity::class.java).apply {
                putExtra(EXTRA_ACTIVATING, isActivating)
            }
            context.startActivity(starter)
        }

        /**
         * Private, so only start writes this boolean extra.
         */
        private const val EXTRA_ACTIVATING = "com.zennetra.android_app.ACTIVATING"
    }

    internal val viewModel: ChangePinViewModel by viewModel()

    /**
     * Box positions follow the order of the add calls in onCreate, and each buffer's length is
     * used as the index of the next box.
     */
    private val pinBoxes = arrayListOf<TextView>()
    private val repeatPinBoxes = arrayListOf<TextView>()

    internal val pinBuffer = StringBuffer()
    internal val repeatPinBuffer = StringBuffer()

    /**
     * Lazy because the intent is only read after the activity exists; when there are no extras
     * this is false, which means a plain PIN change.
     */
    private val isActivating by lazy { intent.extras?.getBoolean(Launcher.EXTRA_ACTIVATING) ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)

        pinBoxes.add(binding.pin1)
        pinBoxes.add(binding.pin2)
        pinBoxes.add(binding.pin3)
        pinBoxes.add(binding.pin4)
        repeatPinBoxes.add(binding.repeatPin1)
        repeatPinBoxes.add(binding.repeatPin2)
        repeatPinBoxes.add(binding.repeatPin3)
        repeatPinBoxes.add(binding.repeatPin4)
        // The PIN is entered first; once it is complete the repeat boxes take over
        ClickDispatcher(binding.keyboard, false, false) {
            if (it is ClickDispatcher.ClickEvent.TextClick) {
                if (pinBuffer.length < 4) {
                    // The box is written before the append: with "12" already buffered, the third
                    // digit goes into pinBoxes[2].
                    pinBoxes[pinBuffer.length].setText(it.text)
                    pinBuffer.append(it.text)
                } else if (repeatPinBuffer.length < 4) {
                    // The first repeat digit hides the PIN boxes and shows the repeat boxes.
                    if (repeatPinBuffer.isEmpty()) {
                        setBoxesVisible(pinBoxes, false)
                        setBoxesVisible(repeatPinBoxes, true)
                    }
                    repeatPinBoxes[repeatPinBuffer.length].setText(it.text)
                    repeatPinBuffer.append(it.text)
                }
            } else if (it is ClickDispatcher.ClickEvent.ButtonClick) {
                // Delete clears the repeat entry before touching the first PIN.
                if (repeatPinBuffer.isNotEmpty()) {
                    repeatPinBuffer.deleteCharAt(repeatPinBuffer.lastIndex)
                    // After the delete, the length equals the index of the removed digit: "123"
                    // becomes "12" and clears box 2.
                    repeatPinBoxes[repeatPinBuffer.length].setText("")
                    // Deleting the last repeat digit switches back to the first entry.
                    if (repeatPinBuffer.isEmpty()) {
                        setBoxesVisible(pinBoxes, true)
                        setBoxesVisible(repeatPinBoxes, false)
                    }
                } else if (pinBuffer.isNotEmpty()) {
                    pinBuffer.deleteCharAt(pinBuffer.lastIndex)
                    pinBoxes[pinBuffer.length].setText("")
                }
            }
        }
        viewModel.loadState.observe(this) {
            when (it) {
                is UiState2.Idle -> {
                    // Idle clears the title and disables update.
                    binding.setTitle(null)
                    disableView(binding.update, false)
                }
                is UiState2.Loading -> showLoadingDialog(null)
                is UiState2.PreconditionsError -> {
                    // A preconditions failure shows its message as the title and lets the user
                    // submit again.
                    enableView(binding.update)
                    binding.setTitle(it.message)
                }
                is UiState2.Empty -> {
                    dismissDialog()
                    // On activation the user gets an info dialog and LoginActivity is started; on
                    // a plain change, a success dialog is shown and PinChangedCallback handles
                    // accept.
                    if (isActivating) {
                        showSimpleAcceptDialogDefaults(R.string.card_activated, SimpleAlertDialog.Type.INFO)
                        LoginActivity.Launcher.start(this, false)
                    } else {
                        showSimpleAcceptDialogDefaults(R.string.pin_changed, SimpleAlertDialog.Type.SUCCESS,
                            accept = PinChangedCallback(this))
                    }
                }
                is UiState2.Error -> {
                    dismissDialog()
                    enableView(binding.update)
                    showAlertDialogDefaults(it.message, SimpleAlertDialog.Type.ERROR)
                }
                else -> {}
            }
        }
        binding.update.setOnClickListener {
            // Despite their names, firstName and repeatedFirstName hold the digits joined from
            // each set of boxes, read from the views rather than the buffers.
            val firstName = pinBoxes.joinToString("") { it.text.toString() }.trim()
            val repeatedFirstName = repeatPinBoxes.joinToString("") { it.text.toString() }.trim()
            // If the entries differ, nothing is sent; the user sees a dialog and focus returns to
            // the first box.
            if (firstName != repeatedFirstName) {
                showSimpleAcceptDialogDefaults(R.string.pin_dont_match, SimpleAlertDialog.Type.ERROR)
                binding.pin1.requestFocus()
                return@setOnClickListener
            }
            // Disabled until loadState brings PreconditionsError or Error, both of which re-enable
            // it.
            disableView(it, false)
            viewModel.resetPin(firstName, isActivating)
        }
    }

    /**
     * Up navigation just finishes this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Visible boxes go through enableView and hidden ones through disableView with true.
     */
    private fun setBoxesVisible(boxes: ArrayList<TextView>, visible: Boolean) {
        boxes.forEach {
            if (visible) {
                enableView(it)
            } else {
                disableView(it, true)
            }
        }
    }
}
