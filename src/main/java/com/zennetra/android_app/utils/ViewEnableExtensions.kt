package com.zennetra.android_app.utils

import android.view.View

/**
 * [disableView] and [enableView] in the receiver form the screens call them in.
 */
fun View.disableView(preserveAlpha: Boolean = false) = disableView(this, preserveAlpha)

fun View.enableView() = enableView(this)
