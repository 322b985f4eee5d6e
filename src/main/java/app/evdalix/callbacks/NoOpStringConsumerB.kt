/*
 * Accepts a non-null String and ignores it.
 */
package app.evdalix.callbacks

internal object NoOpStringConsumerB : (String) -> Unit {
    override fun invoke(it: String) { }
}
