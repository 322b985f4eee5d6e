package events

/** Posted on the EventBus after a crypto order, so the home screen reloads its balances. */
class OrderCryptoEvent
