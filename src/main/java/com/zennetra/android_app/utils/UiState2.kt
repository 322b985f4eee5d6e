package com.zennetra.android_app.utils

/**
 * Screen states; Idle and Empty are singletons carrying no data.
 */
sealed class UiState2 {
    data class Loading(val progress: Any? = null) : UiState2()
    data class Error(val message: String, val show: Boolean) : UiState2()
    object Idle : UiState2()
    object Empty : UiState2()
    /** The step finished well; it carries no data. */
    object Success : UiState2()
    data class PreconditionsError(
        val message: String,
        val extras: Any? = null
    ) : UiState2()
}
