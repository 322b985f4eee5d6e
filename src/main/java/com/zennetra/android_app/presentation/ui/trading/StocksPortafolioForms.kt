package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.CompanyStock
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.presentation.ui.base.BaseActivity

/** The blocking loading dialog under the name the portfolio list shows it by. */
internal fun BaseActivity<*>.showDialog(tag: String?) = showDialogFragment(tag)
