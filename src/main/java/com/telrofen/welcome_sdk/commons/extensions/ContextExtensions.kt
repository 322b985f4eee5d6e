package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.ui.BaseActivity

@Keep
fun Context.startActivityChained(intent: Intent) {
    if (this is BaseActivity) {
        startActivityChained(intent)
    } else {
        startActivity(intent)
    }
}

/** Hides the soft keyboard shown for this view's window. */
@Keep
fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/** Runs [block] with the text when it is neither null nor empty (used to prefill the EKYC form). */
@Keep
inline fun String?.walkthruEKYC(block: (String) -> Unit) {
    if (!isNullOrEmpty()) {
        block(this)
    }
}
