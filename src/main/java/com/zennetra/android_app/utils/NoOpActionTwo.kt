package com.zennetra.android_app.utils

/**
 * Placeholder for a block object.
 */
val NoOpActionTwo: () -> Unit = {
    /* Do nothing */
}
