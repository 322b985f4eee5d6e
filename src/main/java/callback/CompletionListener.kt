package callback

/**
 * Told once when the awaited work (an initialisation, an animation) has finished.
 */
fun interface CompletionListener {
    fun onComplete()
}
