/*
 * Adapts a stored lambda into a function object whose invoke simply runs it.
 */
package movement.detail

class ActionWrapper(
    val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
