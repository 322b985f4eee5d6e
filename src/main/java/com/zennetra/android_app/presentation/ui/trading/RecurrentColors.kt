package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.CompanyRecurrent

/* A recurrent trade's company colour as a property, the form the detail screen reads it in. */

val CompanyRecurrent.backgroundColor: Int
    get() = getBackgroundColor()
