package card.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.utils.UiState2

/** Posts Loading with the given progress, so it may be called from any thread. */
internal fun setLoadState(progress: Int, loadState: MutableLiveData<in UiState2>) {
    loadState.postValue(UiState2.Loading(progress))
}
