package com.zennetra.android_app.presentation.ui.movements.syleno

import androidx.compose.runtime.Composable
import com.zennetra.android_app.domain.entities.movement.MovementCB
import movement.detail.MovementDetailContent

/**
 * The movement detail as a sheet. With [showBackButton] the top bar's button closes it through
 * [onClose]; without it the button does nothing and the host closes the sheet.
 */
@Composable
fun MovementDetailSheet(movement: MovementCB, onClose: () -> Unit, showBackButton: Boolean) {
    MovementDetailContent(movement, if (showBackButton) onClose else NO_ACTION)
}

private val NO_ACTION: () -> Unit = {}
