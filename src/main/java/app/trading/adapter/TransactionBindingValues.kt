package app.trading.adapter

import app.ui.binding.TransactionBinding

/** Whether the row shows the order badge, in the property form the rows write it by. */
var TransactionBinding.showBadge: Boolean?
    get() = mShowBadge
    set(value) = setShowBadge(value)

/** Whether the row shows the order details, in the property form the rows write it by. */
var TransactionBinding.showDetails: Boolean?
    get() = mShowDetails
    set(value) = setShowDetails(value)

/** The row's title (its date), in the property form the rows write it by. */
var TransactionBinding.title: String?
    get() = mTitle
    set(value) = setTitle(value)

/** The row's transaction, in the property form the rows write it by. */
var TransactionBinding.transaction: com.zennetra.android_app.domain.entities.trading.TradingTransaction?
    get() = mTransaction
    set(value) = setTransaction(value)
