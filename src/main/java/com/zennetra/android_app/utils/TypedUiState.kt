package com.zennetra.android_app.utils

/**
 * The screen states as screens name them when they state the data they expect, e.g.
 * `UiState2<Boolean>`. Every [UiState2] is one, so such a screen observes the same states, and
 * the states themselves are reached under the same names.
 */
interface TypedUiState<out T> {
    typealias Loading = UiState2.Loading
    typealias Error = UiState2.Error
    typealias Idle = UiState2.Idle
    typealias Empty = UiState2.Empty
    typealias Success = UiState2.Success
    typealias PreconditionsError = UiState2.PreconditionsError
}
