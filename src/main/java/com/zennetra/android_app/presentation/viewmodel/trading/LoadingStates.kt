package com.zennetra.android_app.presentation.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.utils.RequestState

/** Outline: marks a request as loading. */
object LoadingStates {

    /** Sets the LiveData to RequestState.Loading with the given progress. */
    @JvmStatic
    fun set(progress: Int, liveData: MutableLiveData<in RequestState?>) {
        liveData.value = RequestState.Loading(progress)
    }
}
