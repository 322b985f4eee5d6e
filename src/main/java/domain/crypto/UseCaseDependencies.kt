/*
 * Groups a UserService, a TradingChartService and a VerificationService into one object, each
 * exposed as a public read-only property.
 */
package domain.crypto

import app.data.storage.TradingChartService
import app.data.storage.UserService
import app.data.storage.VerificationService

class UseCaseDependencies(
    val settings: UserService,
    val service: TradingChartService,
    val logger: VerificationService
)
