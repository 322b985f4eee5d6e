package app.api.error

/**
 * Error answer of the login endpoints: the message to show the user.
 */
data class ErrorBody(
    val message: String? = null,
)
