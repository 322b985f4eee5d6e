package app.model

/**
 * Error answer that lists the reasons a request was refused.
 */
data class ErrorBodyResponse(
    val errors: List<String>? = null,
)
