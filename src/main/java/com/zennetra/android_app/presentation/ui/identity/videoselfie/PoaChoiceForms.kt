package com.zennetra.android_app.presentation.ui.identity.videoselfie

import androidx.lifecycle.LiveData
import app.exchange.HomeViewModel

/**
 * Whether the INE may serve as proof of address (the POA choices are enabled), under the name the
 * video selfie screen observes: when it is, the user goes on to choose the proof of address.
 */
internal val HomeViewModel.poaSelectedLiveData: LiveData<Boolean>
    get() = ineAllowed
