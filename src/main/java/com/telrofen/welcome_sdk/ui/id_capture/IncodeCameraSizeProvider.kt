/*
 * Reads the preview view's current size on every call, as a height-then-width pair.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.camera.view.PreviewView

internal class IncodeCameraSizeProvider constructor(private val view: PreviewView) : Function0<Pair<Int, Int>> {
    override fun invoke() = view.height to view.width
}
