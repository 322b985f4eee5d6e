package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.OrderTypeOptions

/**
 * Sets the subtitle of the shared enum entry, so the new text applies wherever the option is read
 * afterwards.
 */
fun OrderTypeOptions.setSubtitle(subtitleRes: Int) {
    subtitle = subtitleRes
}
