/*
 * Runs a manual capture: ManualCaptureFlow, given the view model, sends bitmaps into a
 * callbackFlow, and ManualCaptureEmitter, built on that same view model, receives each one.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow

/**
 * Instances act as a suspending function that takes a coroutine scope.
 */
internal class ManualCaptureClickCoroutine(
  private val viewModel: IdCaptureViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Builds the manual-capture flow and collects it until it completes
    callbackFlow<Bitmap> { ManualCaptureFlow(this@ManualCaptureClickCoroutine.viewModel)(this) }
      .collect(ManualCaptureEmitter(this.viewModel))
  }

}
