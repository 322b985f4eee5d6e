/*
 * Wraps the current capture UI state and the photo index fixed at construction into a TakingPhoto
 * state, so each index needs its own instance.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class TakingPhotoUpdate(private val photoIndex: Int) :
                        Function1<CaptureUiState, CaptureUiState> {
                        override fun invoke(state: CaptureUiState): CaptureUiState =
                            CaptureUiState.TakingPhoto(state, photoIndex)
                    }
