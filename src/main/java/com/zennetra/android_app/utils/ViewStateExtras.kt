package com.zennetra.android_app.utils

import android.view.View
import android.widget.EditText
import android.widget.TextView

/** Runs onClick on a click, ignoring a second click within 700 ms. */
fun View.onDebouncedClick(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)

/** Enables the view at full opacity. */
fun View.enable() = enableView(this)

fun View.enableThis() = enableView(this)

/** Disables the view; it is dimmed unless preserveAlpha. */
fun View.disableThis(preserveAlpha: Boolean = false) = disableView(this, preserveAlpha)

/** Enables or disables (dimmed) the view. */
fun View.setEnabledState(enabled: Boolean) = if (enabled) enableView(this) else disableView(this)

/** The field's text without surrounding blanks. */
fun EditText.textValue(): String = trimmedText()

/** Account label in white (active) or yellow, followed by the copy label. */
fun TextView.setStyledLabel(accountState: Boolean?, text: String?) =
    with(TextViewBinder) { setStyledLabel(accountState, text) }
