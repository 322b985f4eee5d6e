/*
 * Shared base for screens that report progress through loadState: runWithLoading marks Loading,
 * runs the block, then clears loadState to null.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.cancel

open class BaseViewModel2 : ViewModel() {

    val loadState = MutableLiveData<UiState2?>()

    fun runWithLoading(block: () -> Unit) {
        loadState.setValue(UiState2.Loading(0))
        block()
        loadState.setValue(null)
    }

    override fun onCleared() {
        viewModelScope.coroutineContext.cancel()
    }

}
