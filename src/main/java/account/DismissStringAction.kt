/*
 * String callback that deliberately ignores its message and does nothing.
 */
package account

internal object DismissStringAction : (String) -> Unit {
    override fun invoke(message: String) {
        // Intentionally blank
    }
}
