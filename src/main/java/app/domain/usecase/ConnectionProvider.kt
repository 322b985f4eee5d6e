/*
 * Exposes the given TradingService as a public read-only property; no other members.
 */
package app.domain.usecase

import app.data.storage.TradingService

class ConnectionProvider(val connection: TradingService)
