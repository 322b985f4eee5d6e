/*
 * Calls the activity's validateFields after each edit of a watched text field.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.text.Editable
import android.text.TextWatcher

internal class IdInfoValidationTextWatcher(private val activity: IdInfoActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        activity.validateFields()
    }

    /**
     * Only afterTextChanged acts; TextWatcher requires these two callbacks, and here they do
     * nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
