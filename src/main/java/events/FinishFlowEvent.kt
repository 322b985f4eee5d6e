package events

/** Posted on the EventBus to end the flow the generic error screen belongs to. */
class FinishFlowEvent
