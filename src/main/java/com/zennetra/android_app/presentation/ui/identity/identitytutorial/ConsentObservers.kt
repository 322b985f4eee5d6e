package com.zennetra.android_app.presentation.ui.identity.identitytutorial

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes a LiveData whose null means "no result pending" (the consent result) with an observer
 * of present values: a null value is skipped.
 */
internal fun <T : Any> LifecycleOwner.observeLiveData(liveData: LiveData<T?>, function: (T) -> Unit) =
    liveData.observe(this) { value -> if (value != null) function(value) }
