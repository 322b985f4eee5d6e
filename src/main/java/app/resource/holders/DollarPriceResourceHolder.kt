package app.resource.holders

import app.data.storage.TradingService

/**
 * Holds the TradingService that the dollar price is read from, exposed read-only through the
 * public resource property.
 */
class DollarPriceResourceHolder(val resource: TradingService)
