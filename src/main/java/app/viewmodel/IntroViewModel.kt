package app.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.f0_2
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
    val hasUpdate = f0_2<Boolean>()
    val step = f0_2<IntroStep>()
    val navigation = f0_2<Intent>()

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
