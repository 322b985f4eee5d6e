/*
 * Plugs a Koin-provided EmailValidationAdapter into BaseEmailFragment as its EmailViewModel, and
 * runs no extra step when an email is submitted.
 */
package com.zennetra.android_app.presentation.ui.registry

import app.viewmodel.validation.EmailViewModel
import com.zennetra.android_app.presentation.ui.base.BaseEmailFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.EmailValidationAdapter

class RegistryEmailFragment : BaseEmailFragment() {

    /**
     * Resolved lazily on first access and scoped to this fragment.
     */
    private val emailAdapter by viewModel<EmailValidationAdapter>()
    override fun getViewModel(): EmailViewModel = emailAdapter

    override fun onEmailSubmitted() {
    }
}
