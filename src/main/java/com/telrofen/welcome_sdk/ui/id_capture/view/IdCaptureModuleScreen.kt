/*
 * Entry composable of the module. It fetches the ScreenNameHolder from the SDK's Koin graph once,
 * keeps it across recompositions with remember, and forwards it with the other dependencies to
 * IdCaptureScreen. The id type is read from the init view model's IdScan; a null value is passed
 * on as is, and IdCaptureScreen treats it as ID.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.di.IncodeKoinComponent
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel

/** The id capture module: the capture screen of the id type the module was started for. */
@Composable
internal fun IdCaptureModuleScreen(
    screenRecordingInitializer: ScreenRecordingInitializer,
    viewModel: InitIdCaptureViewModel,
    activityActionsHandler: ActivityActionsHandler,
    audioPermissionHandler: AudioPermissionHandler,
) {
    val screenNameHolder = remember { IncodeKoinComponent.DefaultImpls.getKoin().get<ScreenNameHolder>() }
    IdCaptureScreen(
        screenNameHolder,
        screenRecordingInitializer,
        viewModel,
        viewModel.idScan.idType,
        activityActionsHandler,
        audioPermissionHandler,
    )
}
