package app.evdalix.callbacks

// no-op String consumer
internal object NoOpStringConsumerA : (String?) -> Unit {
    /**
     * Null is accepted too, and every value is discarded.
     */
    override fun invoke(it: String?) { }
}
