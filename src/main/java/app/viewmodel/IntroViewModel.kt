package app.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.config.GenerateIdValues
import app.config.UserSettingsHolder
import app.domain.usecase.MessageHolder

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
