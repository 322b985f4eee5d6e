package com.zennetra.android_app.presentation.ui.trading.registry

import android.widget.TextView

/** Whether the field holds some non-blank text. */
fun TextView.isFilled(): Boolean = !text.isNullOrBlank()
