/*
 * Stores the six arguments of IdCaptureScreen and replays them from a composable function object,
 * so the screen can be supplied wherever a parameterless composable is expected.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel

// Runs IdCaptureScreen again with the same arguments when it is recomposed.
internal class IdCaptureScreenRecomposer(
    private val holder: ScreenNameHolder,
    private val initializer: ScreenRecordingInitializer,
    private val model: InitIdCaptureViewModel,
    private val type: IdScan.IdType?,
    private val handler: ActivityActionsHandler,
    private val handler1: AudioPermissionHandler,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Forwards the fields positionally in constructor order, passing a null type through as it
        // is; handler is the ActivityActionsHandler and handler1 the AudioPermissionHandler.
        IdCaptureScreen(
            holder,
            initializer,
            model,
            type,
            handler,
            handler1,
        )
    }
}
