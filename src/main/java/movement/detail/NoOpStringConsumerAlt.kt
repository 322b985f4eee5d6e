/*
 * Second shared string callback that likewise ignores its argument.
 */
package movement.detail

internal val noOpStringConsumerAlt: (String) -> Unit = {}
