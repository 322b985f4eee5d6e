/*
 * Runs the login screen by watching LoginViewModel's LiveData (username, password visibility, UI
 * state, login action, loading) and turning each value into form bindings, error icons, dialogs or
 * navigation to another screen. Edits in the email or password field clear both error displays and
 * call updateLoginButton, which decides from the current errors and field contents whether the
 * login button is enabled. The activity registers with the default EventBus in onCreate and
 * unregisters in onDestroy. Between those calls, an ErrorAccountAbcEvent posted by
 * AccountErrorPublisher, after the blacklist sheet is dismissed, opens the public chat. Launcher
 * starts the screen in a fresh task with a timeout flag, and onCreate reads that flag to show a
 * session error.
 */
package com.zennetra.android_app.presentation.ui.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import app.ui.binding.FormBinding3
import events.ErrorAccountAbcEvent
import com.zennetra.android_app.domain.entities.user.LoginAction
import com.zennetra.android_app.presentation.ui.DynamicScreenFragment
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseActivity
import com.zennetra.android_app.presentation.ui.identity.blacklist.BlackListFragment
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.clearError
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton
import com.zennetra.android_app.utils.showErrorWithIcon
import com.zennetra.android_app.utils.showSimpleAcceptDialogDefaults
import com.zennetra.android_app.utils.showSimpleBottomSheetWithOptions
import com.zennetra.android_app.utils.trimmedText
import java.util.Locale
import viewmodel.login.LoginViewModel
import org.koin.android.ext.android.getKoinScope
import com.zennetra.android_app.R

class LoginActivity : BaseActivity<FormBinding3>(2131558462) {

    /**
     * The view model is resolved through Koin against this activity's ViewModelStore, so the same
     * instance is kept across configuration changes. LazyThreadSafetyMode.NONE takes no lock, so
     * the view model must only be first read on the main thread.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        org.koin.androidx.viewmodel.resolveViewModel(
            LoginViewModel::class,
            store,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope()
        ) as LoginViewModel
    }

    /**
     * This is true whenever usernameError holds a non-null value.
     */
    var hasEmail = false

    @SuppressLint("LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity with the same org.greenrobot.eventbus.EventBus.getDefault() instance that AccountErrorPublisher
        // posts ErrorAccountAbcEvent to. onErrorAccountABCEvent is marked @org.greenrobot.eventbus.Subscribe.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        // Resets showMonthlyLimit to false on every creation. apply() writes the change to disk in
        // the background.
        getSharedPreferences("flinkpreferences-theme", 0).edit().putBoolean("showMonthlyLimit", false).apply()
        tracker.trackEvent("Login", null)
        // The username value is also stored as binding.phone. Once it is non-null,
        // updateLoginButton stops requiring text in the email field.
        viewModel.usernameError.observe(this) { usernameError ->
            hasEmail = usernameError != null
            binding.setPhone(usernameError)
        }

        // This holds a Boolean that is seeded further down from
        // settingsRepository.passwordVisible(), and it is bound to the password visibility.
        viewModel.passwordError.observe(this) { binding.setPasswordVisible(it) }

        // Loading opens a dialog fragment, and Error or Empty later dismisses it. Any state not
        // listed here is ignored.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is UiState2.Idle -> binding.setEmail(null)
                is UiState2.PreconditionsError -> {
                    // The button stays disabled until the user edits a field, because the text
                    // listeners clear the errors and then call updateLoginButton again.
                    binding.login.disableButton()
                    binding.inputLayoutEmail.showErrorWithIcon(state.message)
                }
                is UiState2.Loading -> {
                    binding.setEmail(null)
                    showDialogFragment(null)
                }
                is UiState2.Error -> {
                    dismissDialog()
                    binding.login.disableButton()
                    // With no saved username, the email field gets a blank message so both inputs
                    // show the error icon, but only the password field shows the text.
                    if (binding.phone == null) {
                        binding.inputLayoutEmail.showErrorWithIcon(" ")
                        binding.inputPassword.showErrorWithIcon(state.message)
                    } else {
                        binding.inputPassword.showErrorWithIcon(state.message)
                    }
                }
                is UiState2.Empty -> dismissDialog()
                else -> {}
            }
        }

        // Every LoginAction type ends in one of four outcomes: an inline error, a dialog or sheet,
        // a bottom sheet, or a new activity.
        viewModel.loginAction.observe(this) { loginAction ->
            val activity = this
            val isBioUnlock = viewModel.tokenStore.biometricState().value?.first ?: false
            when (loginAction) {
                is LoginAction.Error -> {
                    binding.login.disableButton()
                    if (binding.phone == null) {
                        binding.inputLayoutEmail.showErrorWithIcon(" ")
                        binding.inputPassword.showErrorWithIcon(loginAction.message)
                    } else {
                        binding.inputPassword.showErrorWithIcon(loginAction.message)
                    }
                }
                is LoginAction.ShowOnbaordingScreen -> {
                    // Blacklisted users see BlackListFragment. Dismissing it invokes
                    // AccountErrorPublisher, whose event reaches onErrorAccountABCEvent and opens
                    // the public chat.
                    if (loginAction.showToSylenoUser) {
                        BlackListFragment().apply {
                            onDismissCallback = AccountErrorPublisher
                        }.show(supportFragmentManager, "blackListError")
                    } else {
                        InsideActivity.Starter.start(activity)
                    }
                }
                is LoginAction.ShowDynamicScreen -> {
                    val dynamicScreenFragment = DynamicScreenFragment.newInstance(loginAction.dynamicScreen)
                    // The listener receives both the action that produced the screen and this
                    // activity.
                    dynamicScreenFragment.actionListener = DynamicScreenAction(loginAction, activity)

                    dynamicScreenFragment.show(
                        supportFragmentManager,
                        "dynamic_screen"
                    )
                }
                is LoginAction.LinkNewDevice -> {
                    val linkIntent = Intent(activity, LinkAccountActivity::class.java)
                    // LinkNewDeviceAction fills in the intent, so it has to run before
                    // startActivity sends it.
                    LinkNewDeviceAction(loginAction).invoke(linkIntent)
                    activity.startActivity(linkIntent)
                }
                is LoginAction.UpdateApp ->
                    activity.showSimpleBottomSheetWithOptions(
                        getString(R.string.update_title),
                        getString(R.string.update_message),
                        false,
                        true,
                        secondNameButton = R.string.update_button,
                        action = UpdateAppAction(activity)
                    )
                is LoginAction.Success -> InsideActivity.Starter.start(activity)
            }
        }

        // updateLoginButton runs before the email error is set or cleared, so it sees the error
        // state from before this change.
        viewModel.loading.observe(this) { loading ->
            updateLoginButton()
            if(!loading) binding.inputLayoutEmail.showErrorWithIcon(getString(R.string.login_error_username))
            else binding.inputLayoutEmail.clearError()
        }

        with(binding) {
            login.setOnClickListener(com.telrofen.welcome_sdk.ui.camera.id_validation.HelpButtonClickActions(6, this@LoginActivity))
            clearIcon.setOnClickListener(com.telrofen.welcome_sdk.ui.camera.id_validation.HelpContinueClickActions(7, this@LoginActivity))
            icon.setOnClickListener(com.telrofen.welcome_sdk.ui.FirstButtonClickActions(7, this@LoginActivity))
            submitButton.setOnClickListener(com.telrofen.welcome_sdk.ui.camera.id_validation.ShutterClickActions(10, this@LoginActivity))
        }

        viewModel.also { vm ->
            val preferences = vm.userRepository.preferences
            // A blank savedUserName falls back to the current value of the userName LiveData,
            // which can be null.
            val savedName = if (preferences.savedUserName().isBlank()) {
                preferences.userName().value
            } else {
                preferences.savedUserName()
            }
            // The name is lowercased with Locale.ROOT, so the result does not depend on the device
            // locale, and then passed to capitalizeFirst. A null name leaves usernameError null.
            // Setting this value fires the observer above, which fills binding.phone and hasEmail.
            vm.usernameError.value = savedName?.lowercase(Locale.ROOT)?.let { com.zennetra.android_app.utils.StringHelpers.capitalizeFirst(it) }
            (vm.passwordError as MutableLiveData<Boolean>).value = vm.settingsRepository.passwordVisible().value

            // The extra is read again but its value is not used
            intent.getStringExtra("com.zennetra.android_app.LastPAthSegment")?.takeIf(String::isNotEmpty)?.let {
                intent.getStringExtra("com.zennetra.android_app.LastPAthSegment")
            }

            // The flag is set by Launcher.start and defaults to false when the extra is absent.
            intent?.getBooleanExtra("com.zennetra.android_app.TIMEOUT_REACHED", false)?.let {
                if (it) {
                    showSimpleAcceptDialogDefaults(messageRes = R.string.error_session)
                }
            }
        }

        binding.passwordToggle.setOnClickListener(PasswordToggleClickListener(8, this))

        // An edit to either field clears both error displays first. updateLoginButton keeps the
        // button disabled while either field still shows an error.
        binding.password.addTextListener {
            binding.inputPassword.clearError()
            binding.inputLayoutEmail.clearError()
            updateLoginButton()
        }
        binding.emailField.addTextListener {
            binding.inputLayoutEmail.clearError()
            binding.inputPassword.clearError()
            updateLoginButton()
        }
        // This is the first evaluation, made after the saved username has been restored and while
        // the password field is still empty.
        updateLoginButton()

        // POST_NOTIFICATIONS is requested at runtime only on API 33 and above. The result comes
        // back under request code 1001.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001 )
            }
        }
    }

    // Enables the login button only when no field shows an error and the required fields are filled
    fun updateLoginButton(){
        // For example, a password of only spaces trims to an empty string, so the button is
        // disabled even when the email field is filled. When binding.phone is set, the email
        // field's content is not checked at all.
        if(!binding.inputLayoutEmail.isErrorEnabled && !binding.inputPassword.isErrorEnabled) {
            if (binding.password.trimmedText().isNotEmpty()) {
                if(binding.phone == null){
                    if(binding.emailField.trimmedText().isNotEmpty()){
                        with(binding.login) {
                            enableButton()
                            setTextColor(androidx.core.content.ContextCompat.getColor(this@LoginActivity, 2131101026))
                        }
                    } else {
                        with(binding.login) {
                            disableButton()
                            setTextColor(androidx.core.content.ContextCompat.getColor(this@LoginActivity, 2131099684))
                        }
                    }
                } else {
                    with(binding.login) {
                        enableButton()
                        setTextColor(androidx.core.content.ContextCompat.getColor(this@LoginActivity, 2131101026))
                    }
                }
            } else {
                with(binding.login) {
                    disableButton()
                    setTextColor(androidx.core.content.ContextCompat.getColor(this@LoginActivity, 2131099684))
                }
            }
        } else {
            // This branch only disables the button and leaves the text colour as it was last set.
            binding.login.disableButton()
        }

    }

    /**
     * Unregistering matches the register call in onCreate, so the bus no longer delivers events to
     * this destroyed instance.
     */
    override fun onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    object Launcher {
        fun start(context: Context, timeoutReached: Boolean) {
            val intent = Intent(context, LoginActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK makes this activity the only one in a new
                // task. NEW_TASK also lets the method be called from a context that is not an
                // activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("com.zennetra.android_app.TIMEOUT_REACHED", timeoutReached)
            }
            context.startActivity(intent)
        }
    }

    /**
     * EventBus calls this method on the thread that posted the event, because no thread mode is
     * given. The intent is started inside launchWhenStarted on the scope from
     * LifecycleLaunchers.scopeOf.
     */
    @org.greenrobot.eventbus.Subscribe
    fun onErrorAccountABCEvent(event: ErrorAccountAbcEvent) {
        com.zennetra.android_app.utils.LifecycleLaunchers.scopeOf(this).launchWhenStarted {
            val publicChatIntent = Intent(this@LoginActivity, PublicChatActivity::class.java).apply {
                NoOpIntentAction.invoke(this)
            }
            this@LoginActivity.startActivity(publicChatIntent)
        }
    }

}

/**
 * block runs after every text change, including changes made by setText in code. The other two
 * callbacks are left empty.
 */
fun EditText.addTextListener(block: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Do nothing
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            block()
        }
    })
}
