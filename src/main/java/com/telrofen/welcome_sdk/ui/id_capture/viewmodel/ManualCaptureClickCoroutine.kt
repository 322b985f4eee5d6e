package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ManualCaptureClickCoroutine(
  private val viewModel: IdCaptureViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Builds the manual-capture flow and collects it until it completes
    kotlin.jvm.internal.i_2.k(ManualCaptureFlowBlock(this.viewModel, null))
      .collect(ManualCaptureCollector(this.viewModel))
  }

}
