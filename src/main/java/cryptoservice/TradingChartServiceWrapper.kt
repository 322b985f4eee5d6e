package cryptoservice

import app.data.storage.TradingChartService

/** Holds the trading chart service SingleDefinitionEighteen resolves by type as traceD. */
class TradingChartServiceWrapper(val traceD: TradingChartService)
