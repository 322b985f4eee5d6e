package com.zennetra.android_app.utils

/** State of a request a screen waits for. */
sealed class RequestState {
    data class Loading(val progress: Int = 0) : RequestState()
    object Success : RequestState()
    data class Error(val message: String, val show: Boolean) : RequestState()
}

/** State of a content load: done (Empty) or failed. */
sealed class LoadState {
    object Empty : LoadState()
    data class Failure(val message: String, val show: Boolean) : LoadState()
}

/** Result of checking a value the user typed; message says what is wrong when it is not valid. */
data class ValidationResult(val isValid: Boolean, val message: String? = null)
