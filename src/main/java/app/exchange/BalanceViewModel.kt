/*
 * Bundles the menu, balance-limit and loyalty dependencies as public properties for its screens,
 * adding no state or behaviour beyond BaseViewModel2.
 */
package app.exchange

import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.JsonHolder
import app.domain.usecase.LoyaltyProvider
import app.domain.usecase.MenuHolder
import app.viewmodel.BaseViewModel2

class BalanceViewModel(
    val settingsRepository: MenuHolder,
    jsonHolder: JsonHolder,
    val userRepository: BalanceLimitQuery,
    val flowRepository: LoyaltyProvider,
) : BaseViewModel2()
