package socketclient

/** EventBus event: value is the new state of a shared field (here the price socket after it connected). */
class FieldUpdate<T>(val value: T)
