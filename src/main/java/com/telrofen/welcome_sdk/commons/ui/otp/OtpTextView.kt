/*
 * Builds a centred row of 48 dp boxes, as many as the length attribute (default 6), and lays a
 * full-size OTPChildEditText on top whose LengthFilter caps input at that same length. Every text
 * change passes through setOTP, the one place that sets box text and state. showError and
 * showSuccess overwrite every box's state until the next edit or resetState.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.telrofen.welcome_sdk.R

/**
 * A row of OTP boxes (ItemView) over a transparent OTPChildEditText that takes the typed digits;
 * each digit goes into its box and the box after the last digit is the active one.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val itemViews = ArrayList<ItemView>()
    private val otpChildEditText: OTPChildEditText = OTPChildEditText(context)
    private var length: Int = DEFAULT_LENGTH

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_OtpTextView)
        // The length is read before anything is built, because both the number of boxes and the
        // input filter depend on it.
        length = typedArray.getInt(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_length, DEFAULT_LENGTH)
        typedArray.recycle()

        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER
        val boxSize = Utils.dpToPixels(context, 48)
        val boxMargin = Utils.dpToPixels(context, 4)
        for (i in 0 until length) {
            val item = ItemView(context, attrs)
            val params = LinearLayout.LayoutParams(boxSize, boxSize)
            params.setMargins(boxMargin, boxMargin, boxMargin, boxMargin)
            row.addView(item, params)
            itemViews.add(item)
        }
        // The row is added before the edit text, so the edit text sits above it in z-order and
        // receives the touches.
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        // The filter keeps the text no longer than the number of boxes, so setOTP never indexes
        // past itemViews.
        otpChildEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        otpChildEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                setOTP(s?.toString() ?: "")
            }
        })
        addView(otpChildEditText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Sets the first box to state 1 and clears all the rest before anything is typed.
        setOTP("")
    }

    /** The digits typed so far. */
    val otp: String
        get() = otpChildEditText.text?.toString() ?: ""

    private fun setOTP(value: String) {
        for (i in itemViews.indices) {
            // With length 6 and "123", boxes 0–2 show 1, 2 and 3, and box 3 gets state 1. With all
            // 6 digits typed, no index equals the length, so no box gets state 1.
            itemViews[i].setText(if (i < value.length) value[i].toString() else "")
            itemViews[i].setViewState(if (i == value.length) 1 else 0)
        }
    }

    fun showError() {
        itemViews.forEach { it.setViewState(-1) }
    }

    fun showSuccess() {
        itemViews.forEach { it.setViewState(2) }
    }

    fun resetState() {
        // Reapplies the current text, replacing an error or success state with the normal per-box
        // states.
        setOTP(otp)
    }

    companion object {
        private const val DEFAULT_LENGTH = 6
    }
}
