package events

/** The app's event bus, under the name the stepper header posts with. */
typealias EventDispatcher = org.greenrobot.eventbus.EventBus
