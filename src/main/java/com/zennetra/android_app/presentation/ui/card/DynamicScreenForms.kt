package com.zennetra.android_app.presentation.ui.card

/**
 * The dynamic screen in the form the card screens build it: subTitle is the info text, image the
 * image address, and the two button texts are the success and close buttons. cancelable is not
 * part of the screen; the screen's dialog decides it.
 */
internal fun DynamicScreen(
    title: String,
    subTitle: String,
    image: String?,
    primaryButtonText: String,
    secondaryButtonText: String,
    @Suppress("UNUSED_PARAMETER") cancelable: Boolean,
) = com.zennetra.android_app.domain.entities.DynamicScreen(
    title = title,
    info = subTitle,
    imageUrl = image,
    successButton = primaryButtonText,
    closeButton = secondaryButtonText,
)
