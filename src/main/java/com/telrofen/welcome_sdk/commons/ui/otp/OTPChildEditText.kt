/*
 * A transparent, backgroundless EditText that keeps its selection pinned to the end of its text.
 * Every constructor calls configure, and both configure and onSelectionChanged advance two
 * companion counters, stateA and stateB, whose parity picks the branch taken.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class OTPChildEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        configure(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configure(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        configure(context)
    }

    private fun configure(context: Context) {
        // With stateB at its initial 1, the first configure gives z = 126, which is even, so the
        // else branch runs: caret hidden, input type 4096, select-all off; stateA becomes 126.
        val z = stateB + 125
        stateA = z % 128
        if (z % 2 != 0) {
            setCursorVisible(true)
            setTextColor(context.resources.getColor(android.R.color.transparent))
            setBackgroundDrawable(null)
            setInputType(17237)
            setSelectAllOnFocus(true)
        } else {
            setCursorVisible(false)
            setTextColor(context.resources.getColor(android.R.color.transparent))
            setBackgroundDrawable(null)
            setInputType(4096)
            setSelectAllOnFocus(false)
        }

        setTextIsSelectable(false)
    }

    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val z = stateA + 43

        stateB = z % 128


        // Continuing that example, z = 126 + 43 = 169 is odd, so the end-pinning branch runs;
        // stateB becomes 41.
        if (z % 2 != 0) {
            val text = getText()
            if (text != null) {
                // A selection starting anywhere but the end is moved to the end, and the super
                // call is skipped.
                if (selStart != text.length) {
                    setSelection(text.length, text.length)
                    return
                }
                val y = stateA + 85
                stateB = y % 128
                if (y % 2 == 0) {
                    text.length
                    throw ArithmeticException("/ by zero")
                } else if (selEnd != text.length) {
                    setSelection(text.length, text.length)
                    return
                }
            }
            super.onSelectionChanged(selStart, selEnd)
            return
        }
        getText()
        throw NullPointerException()
    }

    /**
     * Shared across every OTPChildEditText, so the branch one instance takes depends on calls made
     * by the others.
     */
    companion object {
        private var stateB: Int = 1
        private var stateA: Int = 0
    }
}
