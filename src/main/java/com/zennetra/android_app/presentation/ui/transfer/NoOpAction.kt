package com.zennetra.android_app.presentation.ui.transfer

/** Action that does nothing. */
object NoOpAction : () -> Unit { override operator fun invoke() = Unit }
