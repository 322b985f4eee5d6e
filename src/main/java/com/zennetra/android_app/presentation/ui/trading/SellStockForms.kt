package com.zennetra.android_app.presentation.ui.trading

import app.viewmodel.trading.DollarSellStockInfoLoader
import app.viewmodel.trading.SellStockInfoLoader
import app.viewmodel.trading.SellStockTermsLoader
import app.viewmodel.trading.SellStockViewModel
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/** The sell screen's location result: sends the order with the coordinates. */
typealias LocationReceivedCallback = SellStockLocationAction

/** The location-off alert's button: opens the location settings. */
typealias LocationSettingsDialogCallback = SellStockOpenSettingsAction

/** The permission-denied alert's button: opens the settings. */
typealias PermissionSettingsDialogCallback = SellStockSettingsAction

/** A pick in the sell screen's order-type sheet. */
internal typealias OrderTypeSelectedListener = SellStockOrderTypeSelected

/* The sell view model in the call forms the sell screen uses. */

fun SellStockViewModel.getStockPriceInfoLiveData() = stockPriceInfoLiveData

fun SellStockViewModel.getLoadState() = loadState

/** Starts the quote and the holdings of the symbol. */
fun SellStockViewModel.loadSellStockInfo(symbol: String) {
    viewModelScope.launch { SellStockInfoLoader(this@loadSellStockInfo, symbol).load() }
}

/** Starts the dollar price. */
fun SellStockViewModel.fetchDollarBuyPrice() {
    viewModelScope.launch { DollarSellStockInfoLoader(this@fetchDollarBuyPrice).load() }
}

/** Reads the order-type terms. */
fun SellStockViewModel.fetchTermsOrderType() {
    viewModelScope.launch { SellStockTermsLoader(this@fetchTermsOrderType).load() }
}

/** The company's colours for the enabled sell button. */
fun CompanyDetail.getTextColor(): Int = textColor

fun CompanyDetail.getBackgroundColor(): Int = backgroundColor
