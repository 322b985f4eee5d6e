/*
 * Confirmation screen that hides the action bar, shows the remainingPercent navigation argument as
 * a percentage label and hands button clicks to HelpContinueClickActions. It also registers a
 * back-press callback tied to the view lifecycle, so back presses are consumed for as long as the
 * view exists.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.ui.camera.id_validation.HelpContinueClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import app.ui.binding.LabelButtonBinding
import app.nav.args.BeneficiarySuccessFragmentArgs

class BeneficiarySuccessFragment : BaseFragment<LabelButtonBinding>(R.layout.label_button) {

    companion object {
        const val defaultValue = 0
    }

    private val viewModel by androidx.navigation.NavArgsLazy(
        BeneficiarySuccessFragmentArgs::class,
        SuccessArgumentsGetter(this)
    )

    private val maxPercent by lazy {
        viewModel.remainingPercent
    }

    override fun setupViews() {
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        binding.setLabel("${maxPercent}%")
        binding.button.setOnClickListener(HelpContinueClickActions(13, this))
        // Back navigation is disabled on this screen
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // An enabled callback that does nothing swallows the press, so the dispatcher never
            // falls through to the default back behaviour.
            override fun handleOnBackPressed() {
                return
            }
        })
    }

    /**
     * Throws if the fragment has no arguments when the lazy args are first read.
     */
    private class SuccessArgumentsGetter(private val fragment : Fragment) : () -> Bundle {
        override fun invoke(): Bundle {
            return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
    }
}
