package androidx.appcompat.app

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.utils.RequestState

/** Outline: marks a request as loading. */
object v_2 {

    /** Sets the LiveData to RequestState.Loading with the given progress. */
    @JvmStatic
    fun k(progress: Int, liveData: MutableLiveData<in RequestState?>) {
        liveData.value = RequestState.Loading(progress)
    }
}
