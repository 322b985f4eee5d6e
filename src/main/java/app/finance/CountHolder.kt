/*
 * Wraps a single integer count for passing between components.
 */
package app.finance

class CountHolder(count: Int) {
    val count = count
}
