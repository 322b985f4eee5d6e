package events

/** Posted on the EventBus after a withdrawal was sent, so the screens that show balances and movements reload. */
class WithdrawalEvent

/** The same event, under the name the movements screen subscribes with. */
typealias Serializer = WithdrawalEvent
