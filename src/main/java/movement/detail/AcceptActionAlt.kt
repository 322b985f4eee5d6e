/*
 * Same forwarding wrapper: each invoke runs the stored accept callback.
 */
package movement.detail

internal class AcceptActionAlt(
    private val onAccept: () -> Unit,
) : () -> Unit {
    override fun invoke() = onAccept()
}
