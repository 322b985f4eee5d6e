package app.viewmodel.trading

/**
 * Runs an order action (such as SendOrderAction) while loadState shows loading.
 */
fun OrderStockViewModel.send(action: () -> Unit) = runWithLoading(action)
