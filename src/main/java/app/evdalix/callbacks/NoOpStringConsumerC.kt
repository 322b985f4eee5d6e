/*
 * Discards any non-null String it is given, doing nothing.
 */
package app.evdalix.callbacks

internal object NoOpStringConsumerC : (String) -> Unit {
    override fun invoke(it: String) { }
}
