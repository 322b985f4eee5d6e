package com.zennetra.android_app.presentation.ui.trading.registry

import app.stocklist.StockSelectionAdapter
import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock
import com.zennetra.android_app.presentation.ui.base.BaseFragment

/** The stocks of the favourite list as the service sends them. */
internal typealias StockDataResponse = AdiSimpleStock

/**
 * A tap on a stock toggles its selection and redraws the grid, then reports the list, the stock
 * and whether it is now selected.
 */
internal fun StockSelectionAdapter.selectionToggle(
    onToggle: (List<AdiSimpleStock>, AdiSimpleStock, Boolean) -> Unit,
): (AdiSimpleStock) -> Unit = { item ->
    item.isSelected = !item.isSelected
    notifyDataSetChanged()
    onToggle(items, item, item.isSelected)
}

/** Closes the loading dialog opened by showLoading. */
internal fun BaseFragment<*>.hideLoading() = dismissDialog()
