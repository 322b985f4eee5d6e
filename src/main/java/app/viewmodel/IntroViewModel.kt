package app.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.config.GenerateIdValues
import app.config.UserSettingsHolder
import app.domain.usecase.MessageHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class IntroViewModel (
    val updateUseCase: UserSettingsHolder,
    val initUseCase: GenerateIdValues,
    val userSession: MessageHolder
): ViewModel() {

    /**
     * Written by CheckUpdateCoroutine (hasUpdate) and by StartCoroutine (step and navigation).
     */
    val hasUpdate = MutableLiveData<Boolean>()
    val step = MutableLiveData<IntroStep>()
    val navigation = MutableLiveData<Intent>()

    /** Asks whether a newer version is published; the answer arrives in hasUpdate. */
    fun checkForUpdate() {
        viewModelScope.launch { CheckUpdateCoroutine(this@IntroViewModel)(this) }
    }

    /** Runs the start steps; step reports each one and navigation gets the next screen. */
    fun startLoading() {
        viewModelScope.launch { StartCoroutine(this@IntroViewModel)(this) }
    }

    /**
     * Listed in the order StartCoroutine reports them; FINISHED comes after navigation is set.
     */
    enum class IntroStep {
        CREATE_NOTIFCHANNEL,
        GENERATE_IDS,
        USER_CONFIGURED,
        FINISHED
    }
}
