package trading

import repositories.DepositRepository

/** Handles deposits into the trading account. */
class DepositManager(val repository: DepositRepository)
