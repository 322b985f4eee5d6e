package events

/** Posted on the EventBus to show the crypto view of the main screen. */
class ShowCryptoViewEvent
