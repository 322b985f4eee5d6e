package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlin.jvm.internal.Ref

/** Builds the fill-the-frame error state from a value captured by the caller. */
internal class FillTheFrameErrorMapper(private val frameValue: Ref.BooleanRef) : (CaptureUiState) -> CaptureUiState {
    override fun invoke(prev: CaptureUiState): CaptureUiState = CaptureUiState.ErrorFillTheFrame(prev, frameValue.element)
}
