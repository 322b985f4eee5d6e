package events

/** Posted on the EventBus when the tax information step has finished. */
class IdScanMapper
