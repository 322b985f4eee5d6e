package com.zennetra.android_app.utils

/** The screen states, under the name most screens use. */
typealias UiState = UiState2

/** A value handled once, as screens name the wrapper their view models send. */
typealias Event<T> = ConsumableValue<T>

/** The states of a step that runs on the server (loading, done, failed). */
typealias ProcessStep = UiState2

/** The date helpers, under the name most callers use. */
typealias DateUtils = DateUtils2

/** Runs a block as a Runnable (for posting to the UI thread). */
typealias CallbackRunnable = FunctionRunnable

/** Location callback that stops after the first fix and hands its latitude and longitude on. */
typealias LocationResultCallback = LocationResultHandler

/** The error state as the registry steps build it: the message and whether a retry is offered. */
@Suppress("FunctionName")
fun ErrorState(message: String, retry: Boolean): UiState2 = UiState2.Error(message, retry)
