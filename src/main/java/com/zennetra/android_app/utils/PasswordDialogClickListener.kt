/*
 * Passes the text typed into a dialog's input field to a callback when the dialog reports a button
 * click.
 */
package com.zennetra.android_app.utils

import android.content.DialogInterface
import app.ui.binding.EditTextBinding

class PasswordDialogClickListener(
    private val passwordResult: (String) -> Unit,
    private val dialogBinding: EditTextBinding
) : DialogInterface.OnClickListener {
    /**
     * The which argument is never checked, so any button wired to this listener submits the text.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val inputText = dialogBinding.inputField.readText()
        passwordResult(inputText)
    }
}
