package app.finance

/** Posted on the EventBus to ask the main screen to show the account (profile) view. */
class ProfileUpdateRequestEvent
