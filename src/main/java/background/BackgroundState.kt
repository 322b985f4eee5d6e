package background

/**
 * Process-wide flags about what the user finished while the app ran.
 */
object BackgroundState {
    /** Set once the registration succeeded, before the next screen starts. */
    @JvmStatic
    var registrationCompleted: Boolean = false
}
