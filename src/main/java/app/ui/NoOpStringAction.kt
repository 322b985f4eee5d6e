package app.ui

/** Callback String no-op. */
internal object NoOpStringAction : (String) -> Unit { override fun invoke(s: String) = Unit }
