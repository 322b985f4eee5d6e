package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlin.jvm.internal.Lambda

internal class RetakeScanStateUpdater : Lambda<CaptureUiState>(1), (CaptureUiState) -> CaptureUiState {

  // Resets the capture state, leaving Init's optional argument at its default
  override fun invoke(previousState: CaptureUiState): CaptureUiState =
    with(CaptureUiState) { previousState.Init() }

  companion object {
    @JvmField
    val INSTANCE: RetakeScanStateUpdater = RetakeScanStateUpdater()
  }

}
