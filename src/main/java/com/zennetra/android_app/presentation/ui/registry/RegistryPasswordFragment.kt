/*
 * Drives a registration form where the user enters an email, repeats it, sets a password and
 * accepts terms before continuing. setupViews installs input filters and text watchers that push
 * each edit into RegistryPasswordViewModel LiveData fields, and observers on those fields write
 * errors, dialogs and analytics events back onto the form. The password watcher sets
 * per-character-class flags and runs BiometricPasswordHelper.validatePassword, whose Outcome fills
 * title, subtitle and isCompleted; the title observer then picks which messages reach the password
 * field. A Success action logs events, sets the global registration flag, starts the trading data
 * activity and finishes the host activity.
 */
package com.zennetra.android_app.presentation.ui.registry

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.Fragment
import adapters2.ActionHandler
import background.BackgroundState
import com.zennetra.android_app.utils.MarketAndDialogState
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.registry.RegistryAction
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.blacklist.BlackListFragment
import com.zennetra.android_app.presentation.ui.inside.OnboardingStatusScreenFragment
import com.zennetra.android_app.presentation.ui.trading.registry.NewDataUserTradingActivity
import com.zennetra.android_app.presentation.ui.web.WebViewActivity
import com.zennetra.android_app.utils.BiometricPasswordHelper
import com.zennetra.android_app.utils.LinkSpan
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.clearError
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.showErrorWithIcon
import com.zennetra.android_app.utils.trimmedText
import app.crash.CrashReporter
import events.EventLogger
import app.registry.handlers.RegistryPasswordCheckedListener
import app.registry.handlers.RegistryPasswordEditorActionListener
import app.registry.handlers.RegistryPasswordInputFilter
import app.ui.binding.FormBinding
import androidx.navigation.ActionOnlyNavDirections
import registry.RegistryPasswordViewModel
import scope.ScopeResolver
import viewmodel.ViewModelResolver
import java.util.regex.Pattern

class RegistryPasswordFragment : BaseFragment<FormBinding>(R.layout.fragmet_registry_password), ActionHandler {

    /**
     * Resolved once, on first access, through FragmentViewModelProvider; LazyThreadSafetyMode.NONE
     * does no locking, so every access is expected to come from one thread.
     */
    val viewModel: RegistryPasswordViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelProvider(this, FragmentProvider(this))
    )

    /**
     * Holds the digits, A to Z and a to z each including Ñ or ñ, and ASCII punctuation; space and
     * backslash are not in the set.
     */
    val allowedChars = "0123456789" +
            "ABCDEFGHIJKLMÑNOPQRSTUVWXYZ" +
            "abcdefghijklmnñopqrstuvwxyz" +
            "!\"#\$%&'()*+,-./:;<=>?@" + "[]^_`{|}~"

    /**
     * Built at construction with a reference to this fragment, and attached to the password field
     * in setupViews.
     */
    val passwordInputFilter = RegistryPasswordInputFilter(this)

    companion object {
        const val ZERO = 0
    }

    /**
     * Enabled from the start, so back never pops normally here: it always navigates to
     * cellphoneInputFragment, with no arguments.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            NavHostFragment.findNavController(this@RegistryPasswordFragment).navigate(ActionOnlyNavDirections(R.id.cellphoneInputFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with the fragment as lifecycle owner ties the callback to it, so the
        // callback is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun setupViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.next.isEnabled = false // Desactiva el botón al iniciar

        val checkBox = binding.cbFlinkTerms
        val termsText = getString(R.string.checkbox_registry_terms)

        // The span covers the whole link string, from 0 to its length, so any tap on it opens the
        // terms page in WebViewActivity.
        val checkBoxText = SpannableString(getString(R.string.checkbox_registry_link)).apply {
            setSpan(LinkSpan({
                WebViewActivity.UrlLauncher.open(requireContext(), "https://terms.example/legales")
            }, null, false), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // El texto del enlace se sustituye por el marcador ^1 para insertarlo con su span
        val finalText = TextUtils.expandTemplate(termsText.replace(checkBoxText.toString(), "^1", false), checkBoxText)
        // For example, with terms text "Acepto los términos" and link text "términos", the
        // template becomes "Acepto los ^1", and expandTemplate puts the spanned link back in its
        // place. The match is case sensitive, so if the link text is not found verbatim there is
        // no ^1 and the text shows without a link.
        checkBox.text = finalText
        // Without LinkMovementMethod the span would not receive taps and the link would be inert
        // text.
        checkBox.movementMethod = LinkMovementMethod.getInstance()

        // Filters run in array order: the 40 character cap applies first, then passwordInputFilter
        // sees what remains.
        binding.password.filters = arrayOf(InputFilter.LengthFilter(40), passwordInputFilter)
        // Both email fields are forced to lowercase, so the view model compares two lowercase
        // strings.
        binding.email.filters = arrayOf(InputFilter.LengthFilter(40), LowerCaseFilter())
        binding.confirmEmail.filters = arrayOf(InputFilter.LengthFilter(40), LowerCaseFilter())

        // The prefilled email is sent to the view model by hand because the email watcher is added
        // only afterwards, so this setText does not reach it.
        val registryName = viewModel.registryName
        binding.email.setText(registryName)
        val emailText = binding.email.text
        viewModel.emailTextChanged(emailText)

        binding.password.setOnEditorActionListener(RegistryPasswordEditorActionListener(this))

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Each email edit re-validates the email and also re-runs the confirmation check, so a
            // mismatch error updates when either field changes.
            override fun afterTextChanged(p0: Editable?) {
                val email = p0
                viewModel.emailTextChanged(email)
                val text = binding.confirmEmail.text
                viewModel.confirmEmail(text, email)
            }
        })

        binding.confirmEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                val confirmEmail = p0
                val text = binding.email.text
                viewModel.confirmEmail(confirmEmail, text)
            }
        })

        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any earlier password error is cleared first; the title observer may set it again
                // from the new validation result.
                binding.inputLayoutPassword.clearError()

                // The password as the binding keeps it (two-way, in errorText), which the
                // validator checks the typed text against.
                val hint = viewModel.errorText.value ?: ""
                val input = s.toString()

                //Validate if Password requires at least one special character, one uppercase character, one lowercase character, and one number
                val specialCharacter = input.firstOrNull {
                    // The pattern is compiled again for every character until a match. For example
                    // "Abcdef1!" finds '!' here, 'A' as uppercase, 'b' as lowercase and '1' as a
                    // digit, and at 8 characters it meets the length check, so all five flags
                    // below become true.
                    Pattern.compile("[!\"#$%&'()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~]+").matcher(it.toString()).find()
                }
                val uppercaseCharacter = input.firstOrNull { it.isUpperCase() }
                val lowercaseCharacter = input.firstOrNull { it.isLowerCase() }
                val numeralCharacter = input.firstOrNull { it.isDigit() }
                val isPasswordValid = input.length >= 8 // 8 es el min permitido

                viewModel.isLoading.setValue(numeralCharacter != null) // El valor es diferente a nulo si se encontro un caracter numerico
                viewModel.isConfirmVisible.setValue(lowercaseCharacter != null) // El valor es diferente a nulo si se encontro un caracter minuscula
                viewModel.isPasswordVisible.setValue(uppercaseCharacter != null) // El valor es diferente a nulo si se encontro un caracter mayuscula
                viewModel.isPasswordValid.setValue(specialCharacter != null) // El valor es diferente a nulo si se encontro un caracter especial
                viewModel.isEmailValid.setValue(isPasswordValid)
                // isNextEnabled is true only while the field is empty; any typed character sets it
                // false.
                viewModel.isNextEnabled.setValue(input.isEmpty())

                // The validator gets the typed text, the hint, the current account data, the
                // number 8 and true, and returns an Outcome that decides the texts below.
                val result: Outcome<*> = BiometricPasswordHelper.validatePassword(
                    s.toString(), hint, viewModel.accountUseCase.repository.accountData().value, 8, true)

                // Completed clears both texts. A FORMAT error goes to title only. Any other error
                // goes to subtitle, and only when a hint exists (otherwise null). An outcome of
                // any other type leaves both untouched.
                // The continue button waits for a password the validator accepts.
                viewModel.isCompleted.setValue(result is Outcome.Completed)
                if (result is Outcome.Completed) {
                    viewModel.title.setValue("")
                    viewModel.subtitle.setValue("")
                } else if (result is Outcome.Error) {
                    if (result.type == Outcome.Error.Type.FORMAT) {
                        viewModel.title.setValue(result.message)
                        viewModel.subtitle.setValue("")
                    }
                    else {
                        viewModel.title.setValue("")
                        viewModel.subtitle.setValue(if (hint.isNotEmpty()) result.message else null)
                    }
                }
            }
        })

        // Listener para verificar si fue aceptado términos y condiciones
        checkBox.setOnCheckedChangeListener(RegistryPasswordCheckedListener(this))

        // El campo de confirmación inicia como válido
        viewModel.isConfirmValid.setValue(true)

        // Loading shows a child dialog, while Empty and Error dismiss it and then clear or show
        // the email field error; any other state is ignored.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState: UiState2 ->
            if (uiState is UiState2.Loading) {
                showChildDialog(null)
            } else if (uiState is UiState2.Empty) {
                dismissDialog()
                val emailLayout = binding.inputLayoutEmail
                emailLayout.clearError()
            } else if (uiState is UiState2.Error) {
                dismissDialog()
                val emailLayout = binding.inputLayoutEmail
                emailLayout.showErrorWithIcon(uiState.message)
            }
        }

        // The process dialog reference lives in MarketAndDialogState, shared beyond this fragment,
        // so Error and Empty both dismiss it and reset it to null. Error then also shows
        // BlackListFragment under the tag "RegisterError", with a dismiss callback that holds that
        // dialog.
        viewModel.dialogUiState.observe(viewLifecycleOwner) { uiState: UiState2? ->
            if (uiState is UiState2.Loading) {
                binding.next.enableView()
                MarketAndDialogState.showProcessDialog(
                    childFragmentManager,
                    getString(R.string.progress_dialog_title),
                    getString(R.string.progress_dialog_content),
                    false, null, 24
                )
            } else if (uiState is UiState2.Error) {
                MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                MarketAndDialogState.processDialog = null
                val fragment = BlackListFragment().apply {
                    onDismissCallback = BlackListChatLauncher(this)
                }
                fragment.show(childFragmentManager, "RegisterError")
            } else if (uiState is UiState2.Empty) {
                MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                MarketAndDialogState.processDialog = null
            }
        }

        viewModel.registryAction.observe(viewLifecycleOwner) { action: RegistryAction ->
            if (action is RegistryAction.ShowOnboardingScreen) {
                // The callback is given the dialog itself, so the action it runs can refer to that
                // dialog instance.
                val dialog = OnboardingStatusScreenFragment.newInstance(action.info)
                dialog.statusCallback = OnboardingFinishAction(dialog)
                dialog.show(childFragmentManager, "onboarding_screen")
            } else if (action is RegistryAction.Success) {

                // The analytics calls are wrapped so that any exception is only printed and does
                // not stop the completion steps below; the profile and the params both carry the
                // trimmed email.
                try {
                    val clevertapDefaultInstance = com.clevertap.android.sdk.CleverTapAPI.getDefaultInstance(requireContext(), null)
                    val eventProperties = HashMap<String, Any>()
                    val params = HashMap<String, Any>()

                    eventProperties["Email"] = binding.email.trimmedText()
                    params["correo"] = binding.email.trimmedText()
                    clevertapDefaultInstance?.pushProfile(eventProperties)
                    clevertapDefaultInstance?.pushEvent("Email")

                    displayMetrics.logEvent("creacion_cuenta", params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Set before the next activity starts, so it is already true when that activity
                // runs.
                BackgroundState.registrationCompleted = true

                // Each event is logged only while CrashReporter does not report the logger as
                // crashing, and a throw is passed to handleThrowable. The check runs again before
                // the second event, so a failure in the first can keep the second from being
                // logged.
                val logger = EventLogger(requireContext(), null)
                if (!CrashReporter.isCrashing(logger)) {
                    try {
                        logger.logEvent(null, "CompleteRegistration")
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(logger, e)
                    }
                }
                if (!CrashReporter.isCrashing(logger)) {
                    try {
                        logger.logEvent(null, "Registro Flink")
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(logger, e)
                    }
                }

                // Finishing the activity right after the launch removes the registration screen,
                // so back from the new activity does not return to it.
                NewDataUserTradingActivity.Launcher
                    .start(requireContext(), 6)

                requireActivity().finish()
            }
        }

        // The password field shows only messages containing "numeros consecutivos" or "la palabra
        // flink". A title such as "No uses numeros consecutivos" is shown with an icon; any other
        // title, including empty, clears the field error.
        viewModel.title.observe(viewLifecycleOwner) { value: String ->
            val passwordLayout = binding.inputLayoutPassword
            val isEmpty = value.isEmpty()
            if (isEmpty && viewModel.isCompleted.value == true) {
                // Fires only when title is empty after a completed validation, not on a
                // non-format error.
                displayMetrics.logEvent("contraseña_exitosa", null)
                windowMetrics.logEvent("contraseña_exitosa", null)
            }

            // Solo ciertos errores del validador se muestran en el campo de contraseña
            var message = ""
            if (value.contains("numeros consecutivos") || value.contains("la palabra flink")) message = value

            if (message.isNotEmpty()) passwordLayout.showErrorWithIcon(message)
            else passwordLayout.clearError()
        }


        // A false value shows the invalid-confirmation error on the confirm email field. Each true
        // value clears it and logs "correo_confirmado" again to both loggers.
        viewModel.isPasswordMatching.observe(viewLifecycleOwner) { matches: Boolean ->
            if (!matches) {
                val emailTextLayout = binding.inputLayoutConfirmEmail
                val matchPasswordText = getString(R.string.txt_label_error_invalid_confirm_email)
                emailTextLayout.showErrorWithIcon(matchPasswordText)
            }
            else {
                displayMetrics.logEvent("correo_confirmado", null)
                windowMetrics.logEvent("correo_confirmado", null)
                binding.inputLayoutConfirmEmail.clearError()
            }
        }

        // Shows or clears the invalid email error on the first email field, following each value
        // emitted.
        viewModel.isEmailMatching.observe(viewLifecycleOwner) { matches: Boolean ->
            if (!matches) {
                val emailLayout = binding.inputLayoutEmail
                val errorMessage = getString(R.string.txt_label_error_invalid_email)
                emailLayout.showErrorWithIcon(errorMessage)
            }
            else {
                val emailLayout = binding.inputLayoutEmail
                emailLayout.clearError()
            }
        }

        // The button handler is built with the number 9 and this fragment.
        binding.next.setOnClickListener(com.telrofen.welcome_sdk.ui.FirstButtonClickActions(9, this))
    }

    /**
     * Lowercases each inserted piece of text. If it is already lowercase it is returned unchanged.
     * Spans are copied only when the length stays the same, since their offsets would otherwise be
     * wrong: "İ" lowercases to two characters, so that piece comes back as plain text. A null
     * source yields an empty result.
     */
    inner class LowerCaseFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            val sub: CharSequence = source?.subSequence(start, end) ?: ""
            val lower = sub.toString().lowercase()
            if (lower == sub.toString()) return sub
            if (sub is Spanned && lower.length == sub.length) {
                val spannable = SpannableString(lower)
                TextUtils.copySpansFrom(sub, 0, sub.length, Any::class.java, spannable, 0)
                return spannable
            }
            return lower
        }
    }

    /**
     * Used as the lazy initializer for viewModel. The store comes from the fragment returned by
     * provider, while the creation extras and the scope come from fragment; the view model is then
     * resolved by class from those.
     */
    class FragmentViewModelProvider(
        private val fragment: Fragment,
        private val provider: () -> Fragment
    ) : () -> RegistryPasswordViewModel {
        override fun invoke(): RegistryPasswordViewModel {
            val viewModelStore = provider().viewModelStore
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeResolver.scopeOf(fragment)
            return ViewModelResolver.resolve(
                RegistryPasswordViewModel::class,
                viewModelStore,
                defaultViewModelCreationExtras,
                scope
            )
        }
    }

    /**
     * Always returns the fragment it was built with, so that fragment's store is the one used.
     */
    class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

}
