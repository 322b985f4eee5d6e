package com.zennetra.android_app.utils

/**
 * Placeholder for a block object.
 */
val NoOpActionThree: () -> Unit = {
    /* Do nothing */
}
