/*
 * Builds the capture screen by fetching its parts from Koin in the order they depend on each
 * other: the analyzer config, then the analyzer built from it, then the camera wrapping that
 * analyzer, and finally the view model, which gets the camera and config. Each one is remembered,
 * so the lookups and their parameter lambdas run on the first composition only. The view model's
 * uiState is collected as Compose state and passed with the camera to the content.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.di.IncodeKoinComponent
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel

/**
 * The id capture screen: builds the document analyzer, the camera that feeds it and the view model
 * from the SDK's graph (with the parameters the *Lambda classes of this package put together) and
 * shows the camera preview with the capture state.
 */
@Composable
internal fun IdCaptureScreen(
    screenNameHolder: ScreenNameHolder,
    screenRecordingInitializer: ScreenRecordingInitializer,
    initViewModel: InitIdCaptureViewModel,
    idType: IdScan.IdType?,
    activityActionsHandler: ActivityActionsHandler,
    audioPermissionHandler: AudioPermissionHandler,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val koin = remember { IncodeKoinComponent.DefaultImpls.getKoin() }
    // The same config instance goes to both the analyzer and the view model, so both work from the
    // same settings.
    val config = remember { koin.get<DocumentAnalyzer.Config>() }
    val analyzer = remember { koin.get<DocumentAnalyzer>(parameters = IncodeAnalyzerParams(config)) }
    // The context and lifecycleOwner are captured on the first composition. remember has no keys
    // here, so a later change to either one does not rebuild the camera.
    val camera = remember {
        koin.get<IncodeCamera<DocumentAnalysisEvent>>(
            parameters = { IdCaptureScreenIncodeCameraLambda(context, lifecycleOwner, analyzer).invoke() }
        )
    }
    // The camera passed here is the remembered instance above, so the view model drives the same
    // camera that feeds the analyzer.
    val viewModel = remember {
        koin.get<IdCaptureViewModel>(
            parameters = {
                IdCaptureScreenViewModelLambda(
                    initViewModel,
                    screenRecordingInitializer,
                    screenNameHolder,
                    camera,
                    idType ?: IdScan.IdType.ID,
                    activityActionsHandler,
                    config,
                    audioPermissionHandler,
                ).invoke()
            }
        )
    }
    // collectAsState makes each new uiState value trigger a recomposition of the content.
    val captureState = viewModel.uiState.collectAsState()
    IdCaptureScreenContent(captureState, viewModel, camera).invoke()
}
