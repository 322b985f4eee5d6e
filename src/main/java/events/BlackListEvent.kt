package events

/** Posted on the EventBus after the public chat was opened for a user on the block list. */
class BlackListEvent
