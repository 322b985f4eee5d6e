/*
 * Turns the current capture UI state into a TakingPhotoFlash state that keeps the prior state;
 * having no fields, one shared instance serves every call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object TakingPhotoFlashUpdate : Function1<CaptureUiState, CaptureUiState> {
                        override fun invoke(state: CaptureUiState): CaptureUiState =
                            CaptureUiState.TakingPhotoFlash(state)
                    }
