package app.stocklist

import app.ui.binding.StockQuoteBinding
import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock

/** The row's stock, in the property form the stock rows write it by. */
var StockQuoteBinding.stock: AdiSimpleStock?
    get() = mStock
    set(value) = setStock(value)

/** The row's price change, in the property form the stock rows write it by. */
var StockQuoteBinding.price: Double?
    get() = mPrice
    set(value) = setPrice(value)

/** The row's colour index, in the property form the stock rows write it by. */
var StockQuoteBinding.color: Int
    get() = mColor
    set(value) = setColor(value)
