package account

/**
 * String callback whose invocation has no effect. The message is discarded.
 */
internal object IgnoreStringAction : (String) -> Unit {
    override fun invoke(message: String) {
        // Intentionally blank
    }
}
