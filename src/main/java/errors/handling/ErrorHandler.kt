package errors.handling

/** Receives the error of a failed step (the face match processing passes its errors here). */
fun interface ErrorHandler {
    fun handleError(error: Throwable?)
}
