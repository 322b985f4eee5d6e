package com.zennetra.android_app.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/**
 * A null context throws here because of the non-null assertion.
 */
class SilentSwitch(
    context: Context?,
    attrs: AttributeSet?
) : SwitchCompat(context!!, attrs) {

    private var checkedListener: CompoundButton.OnCheckedChangeListener? = null

    // Changes the checked state without notifying the registered listener
    fun setCheckedSilently(isChecked: Boolean) {
        // The listener is detached, the state changes, then the saved listener is put back.
        setOnCheckedChangeListener(null)
        this.isChecked = isChecked
        setOnCheckedChangeListener(checkedListener)
    }

    /**
     * A null listener is never saved, so setCheckedSilently can always restore the last real one.
     * Null still detaches the listener on the base class.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        if (listener != null) {
            checkedListener = listener
        }
        super.setOnCheckedChangeListener(listener)
    }

    /** Short form of setCheckedSilently, as the settings screen calls it. */
    fun f(isChecked: Boolean) = setCheckedSilently(isChecked)
}
