package com.zennetra.android_app.utils

/**
 *  Modos de ajuste de imagen.
 */
enum class ImageFitMode {
    /**
     * Only two modes, so an exhaustive when must handle both.
     */
    CROP,
    FIT,
}
