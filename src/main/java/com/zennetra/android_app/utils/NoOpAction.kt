package com.zennetra.android_app.utils

/**
 * Placeholder para un objeto de bloque
 */
val NoOpAction: () -> Unit = {
    /* Do nothing */
}
