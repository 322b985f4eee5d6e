/*
 * Restarts ManualCaptureButton on recomposition by calling it again with the modifier, handler and
 * enabled flag captured when the button was first composed.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import c0.j_2
import com.telrofen.welcome_sdk.commons.ComposeChangedFlags
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer

/*
 * Recomposes ManualCaptureButton with the arguments it was first called with.
 */
internal class ManualCaptureButtonLambda(
    private val modifier: j_2,
    private val onEvent: Function1<IdCaptureUiEvent, Unit>,
    private val enabled: Boolean,
    private val parentChanged: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ): Unit {
        // The changed argument is ignored. The caller's flags get their lowest bit set first, so a
        // parentChanged of 6 becomes 7 before updateChangedFlags runs.
        ManualCaptureButton(modifier, onEvent, enabled, composer, ComposeChangedFlags.updateChangedFlags(1 or parentChanged))
        return Unit
    }
}
