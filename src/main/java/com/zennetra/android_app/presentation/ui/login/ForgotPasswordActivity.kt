/*
 * Lets the user request a password reset by email through the injected ForgotPasswordViewModel,
 * which the layout also reads through the binding. The send button starts disabled and then
 * follows the view model's completed flag, and a click calls sendEmail. The outcome arrives as
 * uiState: Loading shows a dialog, while Error and Empty both dismiss it, clear the email field
 * and set isLoading to true. Any later edit to the email field sets isLoading back to false.
 */
package com.zennetra.android_app.presentation.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.SearchBarBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseActivity
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.login.ForgotPasswordViewModel

class ForgotPasswordActivity : BaseActivity<SearchBarBinding>(R.layout.forgot_password_activity) {

    val viewModel: ForgotPasswordViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays disabled until the completed observer below first reports true.
        disableButton(binding.send)
        binding.filter = viewModel
        // Without a lifecycle owner, layout expressions bound to the view model's LiveData would
        // not refresh.
        binding.lifecycleOwner = this
        binding.send.setOnClickListener { viewModel.sendEmail() }
        // The clear icon closes the screen instead of clearing the field.
        binding.clearIcon.setOnClickListener { finish() }

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Runs on every change, including the setText("") calls below.
                binding.isLoading = false
            }
        })

        viewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                is UiState.Loading -> showDialogFragment(null)
                is UiState.Error -> {
                    dismissDialog()
                    // setText fires afterTextChanged right away, setting isLoading to false, so
                    // the true assignment has to come after it to stick.
                    binding.email.setText("")
                    binding.isLoading = true
                }
                is UiState.Empty -> {
                    dismissDialog()
                    binding.email.setText("")
                    binding.isLoading = true
                }
                else -> {}
            }
        }

        // Enables the send button only while the view model reports a complete form
        viewModel.completed.observe(this) { isActive: Boolean ->
            if (isActive) {
                enableButton(binding.send)
            } else {
                disableButton(binding.send)
            }
        }
    }
}
