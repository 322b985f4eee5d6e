/*
 * Maps any capture state to ShowTheBackOfYourId, built from the previous state, for use as a
 * state-update function.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlin.jvm.internal.Lambda

internal class ScanIdBackStateUpdater : Lambda<CaptureUiState>(1), (CaptureUiState) -> CaptureUiState {

  override fun invoke(previousState: CaptureUiState): CaptureUiState =
    CaptureUiState.ShowTheBackOfYourId(previousState)

  companion object {
    // One shared stateless instance, exposed as a static field.
    @JvmField
    val INSTANCE: ScanIdBackStateUpdater = ScanIdBackStateUpdater()
  }

}
