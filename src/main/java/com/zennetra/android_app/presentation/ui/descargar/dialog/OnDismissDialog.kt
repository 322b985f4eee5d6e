package com.zennetra.android_app.presentation.ui.descargar.dialog

import androidx.fragment.app.DialogFragment

/**
 * Told when the user closes a dialog with its main button; it gets the dialog to dismiss it or
 * act on it.
 */
interface OnDismissDialog {
    fun dismiss(dialog: DialogFragment)
}
