package com.zennetra.android_app.presentation.ui.base

import androidx.lifecycle.Observer

// Passes every LiveData value, null included, on to the wrapped function.
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    /**
     * LiveData calls this on the main thread.
     */
    override fun onChanged(value: T) {
        function(value)
    }
}
