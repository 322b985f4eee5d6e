package events

/** Posted on the EventBus just before the main screen switches to the card tab. */
class CurveParams
