/*
 * Validates login input and, when it passes, starts LoginCoroutine in viewModelScope to call the
 * login use case; results reach the screen through loadState, exposed as uiState, and through
 * loginAction. A missing email falls back to the one stored in sessionStore's repository.
 */
package viewmodel.login

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.LoginAction
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2
import app.viewmodel.BaseViewModel2
import app.domain.usecase.EmailValidator
import app.domain.usecase.ReportProvider
import app.domain.usecase.LimitHolder
import app.domain.usecase.LoginUser
import app.domain.usecase.BalanceLimitQuery
import app.config.FingerprintStatusUseCase
import app.registry.ResultWrapper
import kotlinx.coroutines.launch

class LoginViewModel(
    private val loginRepository: ReportProvider,
    private val formValidator: FingerprintStatusUseCase,
    private val sessionStore: LimitHolder,
    internal val authRepository: LoginUser,
    val tokenStore: BalanceLimitQuery,
    resultWrapper: ResultWrapper
) : BaseViewModel2() {

    internal val usernameError = MutableLiveData<String>()
    internal val passwordError = MutableLiveData<Boolean>()
    /**
     * Set by LoginCoroutine with the action that a successful login returns.
     */
    internal val loginAction = MutableLiveData<LoginAction>()
    val loading = MutableLiveData<Boolean>()

    /** The login screen observes the load state under this name. */
    val uiState: MutableLiveData<UiState2?>
        get() = loadState

    /** The remembered user name, read from the same UserService that login falls back to. */
    val userRepository = LoginUserRepository(sessionStore.repository)

    /** The fingerprint login's state, as the login form shows it. */
    val settingsRepository = LoginSettings(formValidator)

    fun login(
        email: String? = null,
        password: String? = null,
        rememberMe: Boolean = false,
        reason: String? = null,
        saveSession: Boolean = true,
        qrToken: String? = null
    ) {
        // Idle is posted first, so each call replaces the previous request's state before
        // validation or the request runs.
        loadState.value = UiState2.Idle
        // Fall back to the last email remembered on the device
        val lastEmail =
            sessionStore.repository.lastEmail.ifEmpty { sessionStore.repository.lastEmailLiveData.value }
        // Validate the email and the password before logging in
        val userEmail = email ?: lastEmail
        val emailResultStatus: Outcome<String> =
            if (userEmail == null) Outcome.Error(
                App.getStringResource(R.string.login_error_username)
            )
            else EmailValidator.validate(userEmail).run {
                if (this is Outcome.Error) this
                else if (password.isNullOrEmpty() && !rememberMe) Outcome.Error(
                    App.getStringResource(R.string.login_error_password)
                )
                else Outcome.Success(userEmail)
            }

        when (emailResultStatus) {
            is Outcome.Success -> viewModelScope.launch {
                LoginCoroutine(
                    this@LoginViewModel, emailResultStatus,
                    password, rememberMe, reason, qrToken, saveSession = saveSession
                ).invoke()
            }
            is Outcome.Error -> {
                // Validation failures never reach the login use case and show as
                // PreconditionsError.
                loadState.value =
                    UiState2.PreconditionsError(emailResultStatus.message)
            }
            else -> {}
        }
    }
}
