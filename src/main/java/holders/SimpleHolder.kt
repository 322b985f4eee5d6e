package holders

/** The holder SimpleSingletonProvider builds; it takes nothing. */
class SimpleHolder
