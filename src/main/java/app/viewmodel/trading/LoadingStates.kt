package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.utils.UiState2

/**
 * Puts the screen state at loading level 0 (UiState2.Loading(0)) when [showProgress] is true;
 * otherwise the state is left as it is.
 */
fun MutableLiveData<in UiState2>.emitLevel0State(showProgress: Boolean) {
    if (showProgress) value = UiState2.Loading(0)
}
