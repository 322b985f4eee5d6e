/*
 * Drives the change-password form: the three password fields are re-validated locally after every
 * edit, and the result decides whether the confirm button is enabled. SubmitPasswordChangeAction
 * runs the checks and writes a message into the view model's resultLiveData, where null means
 * valid. The fragment observes that value to toggle the button and show the message. The server
 * request starts only from the confirm click. Its loadState then either re-enables the form with
 * an error or navigates away on success.
 */
package com.zennetra.android_app.presentation.ui.profile

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.BiometricPasswordHelper
import com.zennetra.android_app.utils.BiometricPasswordHelper.PasswordStrength
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.showAcceptDialog
import app.ui.binding.EditFieldsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.viewmodel.profile.ChangePasswordViewModel

class ChangePasswordFragment : BaseFragment<EditFieldsBinding>(R.layout.edit_fields) {

    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun setupViews() {
        // The button starts disabled and stays that way until a validation pass publishes null.
        binding.confirm.disableView(extend = false)

        // A non-null message, including the empty string posted for blank fields, keeps the button
        // disabled, and the same value is shown through binding.text.
        viewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
            binding.text = it
            if (it == null) {
                binding.confirm.enableView()
            } else {
                binding.confirm.disableView(extend = false)
            }
        })

        viewModel.loadState.observe(
            viewLifecycleOwner,
            Observer {
                // Loading disables the button so the request cannot be resubmitted. Error
                // re-enables it for a retry. Empty is treated as the finished change. Other states
                // change nothing.
                when (it) {
                    is UiState2.Loading -> {
                        binding.confirm.disableView(extend = false)
                    }

                    is UiState2.Error -> {
                        binding.confirm.enableView()
                        binding.text = it.message
                        if (it.show)
                            showAcceptDialog(
                                message = it.message,
                                alertType = SimpleAlertDialog.AlertType.ERROR
                            )
                    }

                    is UiState2.Empty -> {
                        // Logs the analytics event before leaving the screen, since navigation
                        // follows straight after.
                        analytics.logEvent("Cambio_contraseña", null)
                        findNavController().navigate(R.id.action_changePassword_to_passwordChangedFragment)
                    }

                    else -> {
                    }
                }
            }
        )

        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            // A null value falls back to the password-updated string, and the dialog is styled as
            // a success whatever the message.
            val message = it ?: getString(R.string.txt_label_passswordupdated)
            showAcceptDialog(
                message = message,
                alertType = SimpleAlertDialog.AlertType.SUCCESS
            )
        })

        // One shared instance lets an edit in any field re-run the same full check over all three
        // fields.
        val onSubmitAction = SubmitPasswordChangeAction(this)
        binding.actualPassword.addTextChangedListener(
            ActualPasswordWatcher(
                onSubmitAction
            )
        )
        binding.newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        // The strength is recomputed only for non-empty text, so clearing the
                        // field leaves the last strength on binding.model, while validation below
                        // still runs.
                        binding.model = calculatePasswordStrength(s.toString())
                    }
                }
                onSubmitAction()
            }
        })

        binding.confirmNewPassword.addTextChangedListener(
            ConfirmPasswordWatcher(
                onSubmitAction
            )
        )

        // Sends the raw field contents. The click is only reachable after local validation has
        // enabled the button.
        binding.confirm.setOnClickListener { _ ->
            viewModel.changePassword(
                oldPassword = binding.actualPassword.getText().toString(),
                newPassword = binding.newPassword.getText().toString(),
                newPassword2 = binding.confirmNewPassword.getText().toString()
            )
        }
    }

    // Scores the password by its character classes and length, then maps the score to a strength level.
    private fun calculatePasswordStrength(password: String): PasswordStrength {
        var hasSymbol = false
        var hasDigit = false
        var hasUpper = false
        var hasLower = false
        var score = 0
        // Each class scores once: the first symbol, the first digit, and the point where both an
        // upper and a lower letter have been seen.
        for (c in password) {
            if (!hasSymbol && !Character.isLetterOrDigit(c)) {
                score++
                hasSymbol = true
            } else if (!hasDigit && Character.isDigit(c)) {
                score++
                hasDigit = true
            } else if (!hasUpper || !hasLower) {
                if (Character.isUpperCase(c)) {
                    hasUpper = true
                } else {
                    hasLower = true
                }
                if (hasUpper && hasLower) {
                    score++
                }
            }
        }
        // Above 6 characters, having all four classes adds 2, and above 12 adds 3 more; otherwise
        // it adds 1. For example, "Abcdef1!" gives 3 for classes plus 2 for length, so 5.
        if (password.length > 6) {
            if (hasSymbol && hasUpper && hasLower && hasDigit) {
                score += 2
                if (password.length > 12) {
                    score += 3
                }
            } else {
                score++
            }
        }
        val veryStrong = PasswordStrength.VERY_STRONG
        if (score >= veryStrong.intensity) {
            return veryStrong
        }
        // A score below VERY_STRONG's intensity takes the level with exactly that intensity, and a
        // score that no level matches falls back to VERY_WEAK.
        return PasswordStrength.values().firstOrNull { it.intensity == score }
            ?: PasswordStrength.VERY_WEAK
    }

    /**
     * Ignores the text and only re-runs the shared validation after each edit.
     */
    internal class ActualPasswordWatcher(private val action: () -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            action.invoke()
        }
    }

    /**
     * Same behaviour as ActualPasswordWatcher, kept as a separate type for the confirmation field.
     */
    internal class ConfirmPasswordWatcher(private val action: () -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            action.invoke()
        }
    }

    // Validates the three password fields and publishes the validation message (null when valid).
    internal class SubmitPasswordChangeAction(private val fragment: ChangePasswordFragment) : () -> Unit {
        override fun invoke() {
            // Reads the fields through the fragment reference, so the binding must still exist
            // whenever a watcher fires.
            val viewModel = fragment.viewModel
            val actualPassword = fragment.binding.actualPassword.getText().toString()
            val newPassword = fragment.binding.newPassword.getText().toString()
            val repeatNewPassword = fragment.binding.confirmNewPassword.getText().toString()
            val useCase = viewModel.changePasswordUseCase
            var outcome: Outcome<*>
            // Any blank field yields an error with an empty message, which keeps the button
            // disabled without showing text.
            if (actualPassword.isNotEmpty() && newPassword.isNotEmpty() && repeatNewPassword.isNotEmpty()) {
                if (actualPassword == newPassword) {
                    outcome = Outcome.Error(
                        App.getStringResource(R.string.txt_label_same_password),
                        Outcome.Error.Type.FORMAT
                    )
                } else {
                    // The new password, its repetition and the stored username are checked
                    // together by the helper.
                    outcome = BiometricPasswordHelper.validatePassword(
                        newPassword,
                        repeatNewPassword,
                        useCase.repository.username().value
                    )
                    // Any non-error result counts as success, so the final branch always receives
                    // either Completed or Error.
                    if (outcome !is Outcome.Error) {
                        outcome = Outcome.Completed
                    }
                }
            } else {
                outcome = Outcome.Error("", Outcome.Error.Type.FORMAT)
            }
            if (outcome is Outcome.Completed) {
                viewModel.resultLiveData.value = null
            } else if (outcome is Outcome.Error) {
                viewModel.resultLiveData.value = outcome.message
            }
        }
    }
}
