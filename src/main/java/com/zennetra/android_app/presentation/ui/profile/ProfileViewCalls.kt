package com.zennetra.android_app.presentation.ui.profile

import android.view.View
import com.zennetra.android_app.utils.disableView as disableViewKeepingAlpha

/** Disables the view in the form the password screen calls it: extend keeps its alpha. */
internal fun View.disableView(extend: Boolean) = disableViewKeepingAlpha(this, extend)
