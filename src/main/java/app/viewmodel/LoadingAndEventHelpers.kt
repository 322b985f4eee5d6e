package app.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.utils.UiState2

/** The loading state of a screen and the one-value analytics bundle. */
object LoadingAndEventHelpers {

    /** Sets the LiveData to UiState2.Loading with the given progress. */
    @JvmStatic
    fun setLoading(progress: Int, liveData: MutableLiveData<in UiState2>) {
        liveData.value = UiState2.Loading(progress)
    }

    /** An analytics parameter bundle holding the one value under the key. */
    @JvmStatic
    fun eventParams(key: String, value: Any?): Bundle = bundleOf(key to value)
}
