package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.storage.SessionStatusService
import app.data.storage.UserService
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.TypedUiState
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The settings screen: the notifications flag, whether the phone can use biometrics, the Touch ID
 * login switch, and the notifications switch loaded from the server.
 */
class LogFormatter(
    val settings: SessionStatusService,
    val repository: UserService
) : BaseViewModel2() {

    val notificationsRepository = NotificationsSettings(repository)
    val silentModeSettings = SettingsHolder(SettingsSource(settings, repository))
    val secondOptionSettings = silentModeSettings

    val notificationsEnabled = MutableLiveData<Boolean>()
    val silentEnabled = MutableLiveData<Boolean>()
    val secondOptionEnabled = MutableLiveData<Boolean>()
    val firstOptionEnabled = MutableLiveData<Boolean>()
    val settingsState = MutableLiveData<TypedUiState<Nothing>?>()
    val firstOptionState = MutableLiveData<TypedUiState<Nothing>?>()

    fun runTask(task: suspend (CoroutineScope) -> Unit) {
        viewModelScope.launch { task(this) }
    }

    /** Stores the Touch ID login choice and shows the resulting state of the switch. */
    fun setTouchIdEnabled(enabled: Boolean) {
        repository.setTouchIdEnabled(enabled)
        secondOptionEnabled.value = silentModeSettings.source.secondOptionState().value ?: false
    }
}

/** The stored notifications flag: on unless the user opted out. */
class NotificationsSettings(private val repository: UserService) {
    fun enabledState(): Outcome<Boolean> = when (val optedOut = repository.isOptedOut()) {
        is Outcome.Success -> Outcome.Success(!optedOut.data)
        is Outcome.Error -> optedOut
        is Outcome.Completed -> optedOut
    }
}

/** Reads the device and user settings the screen's switches show. */
class SettingsSource(
    private val settings: SessionStatusService,
    private val repository: UserService
) {
    /** Whether the phone can authenticate by fingerprint or face. */
    fun silentState(): Outcome<Boolean> = Outcome.Success(settings.isBiometricEnabled().value ?: false)

    /** Whether Touch ID login is on: the phone can use it and the user turned it on. */
    fun secondOptionState(): Outcome<Boolean> =
        Outcome.Success((settings.isBiometricEnabled().value ?: false) && repository.isBiometricEnabled())
}

class SettingsHolder(val source: SettingsSource)

/**
 * Loads the notification settings from the server (loadDefaultSettings keeps them) and shows the
 * stored flag on the first switch. settingsState shows the request.
 */
class LoadSettingsTask(private val viewModel: LogFormatter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsState.value = UiState2.Loading(0)
        when (val result = viewModel.repository.loadDefaultSettings()) {
            is Outcome.Error -> viewModel.settingsState.value = UiState2.Error(result.message, true)
            else -> {
                viewModel.firstOptionEnabled.value =
                    viewModel.notificationsRepository.enabledState().value ?: false
                viewModel.notificationsEnabled.value = viewModel.firstOptionEnabled.value
                viewModel.settingsState.value = UiState2.Empty
            }
        }
    }
}

/**
 * Sends the first switch's new value to the server with the phone's push token; firstOptionState
 * shows the request (an error puts the switch back).
 */
class UpdateNotificationsTask(private val viewModel: LogFormatter, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.firstOptionState.value = UiState2.Loading(0)
        val token = viewModel.settings.getDeviceId().value ?: ""
        when (val result = viewModel.repository.updateNotifications(enabled, token)) {
            is Outcome.Error -> viewModel.firstOptionState.value = UiState2.Error(result.message, true)
            else -> viewModel.firstOptionState.value = UiState2.Empty
        }
    }
}
