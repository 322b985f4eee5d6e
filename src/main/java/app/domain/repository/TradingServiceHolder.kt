/*
 * Injects a TradingService and exposes it as the public property adiRepository.
 */
package app.domain.repository

import app.data.storage.TradingService
import javax.inject.Inject

class TradingServiceHolder @Inject constructor(
    val adiRepository: TradingService
)
