package events

/** The app's event bus. */
typealias EventBus = org.greenrobot.eventbus.EventBus
