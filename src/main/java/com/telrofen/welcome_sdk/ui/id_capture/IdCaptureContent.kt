package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.view.IdCaptureModuleScreen

/**
 * Content of the ID capture screen: the ID capture module screen of [activity] inside [IncodeTheme].
 */
internal class IdCaptureContent(
    private val activity: IdCaptureActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        IncodeTheme.IncodeComposeTheme {
            IdCaptureModuleScreen(
                activity.screenRecordingInitializer,
                activity.viewModel,
                activity,
                activity,
            )
        }
    }
}
