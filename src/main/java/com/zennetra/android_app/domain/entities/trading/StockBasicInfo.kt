package com.zennetra.android_app.domain.entities.trading

/** A portfolio stock as the portfolio list sorts it: the same entry as CompanyStock. */
typealias StockBasicInfo = CompanyStock
