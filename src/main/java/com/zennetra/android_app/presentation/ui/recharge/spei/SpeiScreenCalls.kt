package com.zennetra.android_app.presentation.ui.recharge.spei

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.Fragment

/** Puts the CLABE the SPEI screen shows on the clipboard, without the spaces between its blocks. */
internal fun Fragment.copyToClipboard(text: String) {
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("CLABE", text.filterNot { it.isWhitespace() }))
}
