package events

/** Posted on the EventBus to open the crypto module of the main screen. */
class OpenCryptoModuleEvent
