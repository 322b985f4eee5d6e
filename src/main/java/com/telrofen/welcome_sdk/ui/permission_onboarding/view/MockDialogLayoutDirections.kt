package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Where the mocked permission dialog and its allow button were laid out. Once both are known,
 * the "tap here" circle is placed over the allow button.
 */
internal data class MockDialogLayoutDirections(
    val dialogCoordinates: LayoutCoordinates? = null,
    val buttonCoordinates: LayoutCoordinates? = null,
) {
    fun isReady(): Boolean = dialogCoordinates != null && buttonCoordinates != null

    /**
     * The allow button's top-left corner in the dialog's own coordinates, in pixels; zero until
     * both layouts are known.
     */
    fun getCircleCoordinates(): Offset {
        val dialog = dialogCoordinates ?: return Offset.Zero
        val button = buttonCoordinates ?: return Offset.Zero
        if (!dialog.isAttached || !button.isAttached) return Offset.Zero
        return dialog.localPositionOf(button, Offset.Zero)
    }
}
