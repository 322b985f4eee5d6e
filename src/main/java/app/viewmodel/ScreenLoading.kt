package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.utils.UiState2

/** The loading state of a screen. */
object ScreenLoading {

    /** Sets the LiveData to UiState2.Loading with the given progress. */
    @JvmStatic
    fun setLoading(progress: Int, liveData: MutableLiveData<in UiState2>) {
        liveData.value = UiState2.Loading(progress)
    }
}
