package com.zennetra.android_app.presentation.ui.trading

import app.viewmodel.trading.PendingOrdersPageLoader
import app.viewmodel.trading.PendingOrdersViewModel

/** The pending orders of one company, by its symbol; see requestPendingOrdersPageCompany. */
fun PendingOrdersViewModel.loadCompanyOrders(symbol: String) = requestPendingOrdersPageCompany(symbol)

/** The first page of all pending orders, posted to ordersPageState (see PendingOrdersPageLoader). */
suspend fun PendingOrdersViewModel.loadPendingOrdersPage() = PendingOrdersPageLoader(this).load()
