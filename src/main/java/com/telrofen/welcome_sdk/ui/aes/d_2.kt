package com.telrofen.welcome_sdk.ui.aes

import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding as BindingBase
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAesBinding
import com.zennetra.android_app.presentation.ui.identity.termscacao.ShowTermsCacaoFragment
import com.zennetra.android_app.presentation.ui.identity.termscacao.btnContinue
import com.zennetra.android_app.utils.ViewUtils
import app.ui.binding.CheckboxGroupBinding

/**
 * Shared checked-change listener: a picks the branch, and b and c must be the binding and host for
 * that branch, or the casts throw.
 */
class d_2(
    val b: BindingBase,
    val c: Any,
    val a: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        button: CompoundButton?,
        checked: Boolean,
    ) {
        when (a) {
            0 -> {
                AESActivity.N(b as OnboardSdkActivityAesBinding, c as AESActivity, button, checked)
            }
            else -> {
                // Handler para Checkboxes

                val binding = b as CheckboxGroupBinding
                val fragment = c as ShowTermsCacaoFragment
                // Every toggle revalidates the terms before the continue button's click listener
                // is set again.
                fragment.validateTerms()
                val continueButton = binding.btnContinue
                ViewUtils.setOnSafeClickListener(continueButton, ShowTermsCacaoFragment.TermsCacaoClickListener(fragment))
            }
        }
    }
}
