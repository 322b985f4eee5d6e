/*
 * Base view model whose resultEvents carries UiState2 values wrapped in ConsumableValue, and whose
 * coroutines are cancelled when the view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.cancel

open class ResultViewModel: ViewModel() {

    val resultEvents = MutableLiveData<ConsumableValue<UiState2>>()

    override fun onCleared() {
        this.viewModelScope.coroutineContext.cancel()
    }
}
