/*
 * Shared string callback that ignores its argument and does nothing.
 */
package movement.detail

internal val noOpStringConsumer: (String) -> Unit = {}
