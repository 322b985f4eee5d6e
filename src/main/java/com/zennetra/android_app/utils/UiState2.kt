package com.zennetra.android_app.utils

/**
 * Screen states; Idle and Empty are singletons carrying no data.
 */
sealed class UiState2 : TypedUiState<Nothing> {
    data class Loading(val progress: Any? = null) : UiState2()
    data class Error(val message: String, val show: Boolean) : UiState2() {
        /**
         * The names other callers give the two values: the text as messageResult, and the flag
         * as isFullScreen, autoClose, isEnd or isEvent. Whichever is given lands in message and
         * show; nothing given leaves an empty message and false.
         */
        constructor(
            message: String? = null,
            messageResult: String? = null,
            isFullScreen: Boolean? = null,
            autoClose: Boolean? = null,
            isEnd: Boolean? = null,
            isEvent: Boolean? = null
        ) : this(message ?: messageResult ?: "", isFullScreen ?: autoClose ?: isEnd ?: isEvent ?: false)
    }
    object Idle : UiState2()
    object Empty : UiState2()
    /** The step finished well; it carries no data. */
    object Success : UiState2()
    data class PreconditionsError(
        val message: String,
        val extras: Any? = null
    ) : UiState2()
}
