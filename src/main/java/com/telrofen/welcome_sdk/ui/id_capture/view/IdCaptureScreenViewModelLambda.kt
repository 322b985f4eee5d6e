/*
 * Collects the inputs for the ID capture view model into one Koin parameter holder, built whenever
 * invoke is called. The fields are fixed at construction, so every call yields a holder with the
 * same nine values in the same order.
 */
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
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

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
) : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {
    /**
     * The view model's idScan goes first and the view model itself goes fourth, so it is passed
     * twice. Any definition that reads these parameters by index depends on this order.
     */
    override fun invoke(): ParametersHolder = parametersOf(
        viewModel.idScan, initializer, holder, viewModel, camera,
        idType, actionsHandler, config, permissionHandler,
    )
}
