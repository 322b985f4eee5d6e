/*
 * Holds BottomButton's arguments, including its changed flags, so the Composer can call it again
 * later with the same modifier, callback, button state and enabled value.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import c0.j_2
import com.telrofen.welcome_sdk.commons.ComposeChangedFlags
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import androidx.compose.runtime.Composer

private class BottomButtonContent(private val modifier: j_2, private val onEvent: (IdCaptureUiEvent) -> Unit, private val button: CaptureUiState.BottomButton, private val enabled: Boolean, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    // Re-runs BottomButton with the captured arguments; the stored flags are used, not the passed ones.
    public override fun invoke(composer: Composer, changed: Int) {
        // The stored flags get their lowest bit set before updateChangedFlags, e.g. stored 0 goes
        // in as updateChangedFlags(1).
        BottomButton(modifier, onEvent, button, enabled, composer, ComposeChangedFlags.updateChangedFlags(changedFlags or 1))
    }
}
