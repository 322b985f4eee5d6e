/*
 * Routes a checkbox's checked-state change to one of two screens chosen by id. With id 0 the AES
 * activity binding, the AESActivity host, the button and the new state go to AESActivity.N. Any
 * other id treats the host as the terms fragment: it re-validates the terms and attaches a click
 * listener to the continue button.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAesBinding
import com.zennetra.android_app.presentation.ui.identity.termscacao.ShowTermsCacaoFragment
import com.zennetra.android_app.presentation.ui.identity.termscacao.btnContinue
import com.zennetra.android_app.utils.ViewUtils
import app.ui.binding.CheckboxGroupBinding

/**
 * Shared checked-change listener: id picks the branch, and binding and host must be the types for
 * that branch, or the casts throw.
 */
class SignatureCheckedChangeListener(
    val binding: ViewBinding,
    val host: Any,
    val id: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        button: CompoundButton?,
        checked: Boolean,
    ) {
        when (id) {
            0 -> {
                AESActivity.N(binding as OnboardSdkActivityAesBinding, host as AESActivity, button, checked)
            }
            else -> {
                // Handler para Checkboxes

                val checkboxGroup = binding as CheckboxGroupBinding
                val fragment = host as ShowTermsCacaoFragment
                // Runs on every change, whether the box becomes checked or unchecked, and the
                // continue button gets a fresh TermsCacaoClickListener for the same fragment each
                // time.
                fragment.validateTerms()
                val continueButton = checkboxGroup.btnContinue
                ViewUtils.setOnSafeClickListener(continueButton, ShowTermsCacaoFragment.TermsCacaoClickListener(fragment))
            }
        }
    }
}
