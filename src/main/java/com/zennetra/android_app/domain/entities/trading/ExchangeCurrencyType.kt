package com.zennetra.android_app.domain.entities.trading

/**
 * Direction of a USD/MXN exchange; type is the direction value the withdrawal endpoint takes.
 */
enum class ExchangeCurrencyType(val type: String) {
    MXN_TO_USD("MXN_TO_USD"),
    USD_TO_MXN("USD_TO_MXN"),
}
