package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import `in`.c_2
import kotlin.jvm.internal.Lambda
import vq.Function0

/*
 * Builds the parameters used to create the view model of IdCaptureScreen.
 */
internal class IdCaptureScreenViewModelLambda(
    private val viewModel: InitIdCaptureViewModel,
    private val initializer: ScreenRecordingInitializer,
    private val holder: ScreenNameHolder,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val idType: IdScan.IdType,
    private val actionsHandler: ActivityActionsHandler,
    private val config: DocumentAnalyzer.Config,
    private val permissionHandler: AudioPermissionHandler,
) : Lambda<qt.a_2>(0), Function0<qt.a_2> {
    /**
     * The view model is passed twice: its idScan first and itself fourth. The builder takes
     * arguments by position, so this order must match its parameter list exactly.
     */
    override fun invoke(): qt.a_2 = c_2.u(
        viewModel.idScan, initializer, holder, viewModel, camera,
        idType, actionsHandler, config, permissionHandler,
    )
}
