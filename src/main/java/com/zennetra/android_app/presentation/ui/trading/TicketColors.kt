package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail

/* A ticket's colours as properties, the form the order screens read them in. */

val TicketCompanyDetail.backgroundColor: Int
    get() = getBackgroundColor()

val TicketCompanyDetail.textColor: Int
    get() = getTextColor()
