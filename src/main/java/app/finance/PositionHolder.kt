/*
 * Wraps a single integer position for passing between components.
 */
package app.finance

class PositionHolder(position: Int) {
    val position = position
}
