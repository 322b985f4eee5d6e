package com.zennetra.android_app.utils

/**
 * Placeholder for a String function object.
 */
val NoOpStringFunction: (String) -> Unit = { /* Do nothing */ }
