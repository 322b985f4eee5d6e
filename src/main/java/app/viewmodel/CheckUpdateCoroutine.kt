/*
 * Reads the session flag from the settings holder and posts it to hasUpdate, posting false after
 * logging when the read fails.
 */
package app.viewmodel

import android.util.Log
import com.zennetra.android_app.domain.entities.Outcome
import kotlinx.coroutines.CoroutineScope

class CheckUpdateCoroutine(private val viewModel: IntroViewModel){
    suspend operator fun invoke(coroutine: CoroutineScope) {
        when (val state = viewModel.updateUseCase.settings.getSessionActive()) {
            is Outcome.Error -> {
                // The log tag is the calling scope's class name.
                Log.e(coroutine.javaClass.simpleName, state.message)
                viewModel.hasUpdate.postValue(false)
            }

            else -> {
                viewModel.hasUpdate.postValue(state.value)
            }
        }
    }
}
