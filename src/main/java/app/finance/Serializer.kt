package app.finance

/** The withdrawal event, under the name the deposit and withdrawal screens post it with. */
typealias Serializer = events.WithdrawalEvent
