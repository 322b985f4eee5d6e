/*
 * Keeps the Next button enabled only while both terms checkboxes are checked. Each checkbox has
 * its own listener, and both listeners are given this fragment, so they can call updateNextButton
 * after a change. The checkbox texts are made link-aware so links inside them respond to taps. The
 * third button pops the navigation back stack and the second finishes the hosting activity.
 */
package com.zennetra.android_app.presentation.ui.registry

import android.text.method.LinkMovementMethod
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton
import app.ui.binding.ActionBarBinding
import handlers.RegistryTermsNextClickListener
import app.registry.handlers.RegistryTermsSwitchListener
import app.registry.handlers.RegistryTermsToggleListener

class RegistryTermsFragment : BaseFragment<ActionBarBinding>(R.layout.fragment_registry_terms) {

    companion object {
        const val defaultIndex = 0
    }

    override fun setupViews() {
        // Without LinkMovementMethod, link spans in the checkbox text would be drawn but would not
        // respond to taps.
        binding.firstCheckBox.movementMethod = LinkMovementMethod.getInstance()
        binding.secondCheckBox.movementMethod = LinkMovementMethod.getInstance()

        binding.next.disableButton()

        binding.firstCheckBox.setOnCheckedChangeListener(RegistryTermsSwitchListener(this))
        binding.secondCheckBox.setOnCheckedChangeListener(RegistryTermsToggleListener(this))
        // The Next handler is built without the fragment, so it cannot read the checkbox state
        // itself; only the disabled state of the button stops early taps.
        binding.next.setOnClickListener(RegistryTermsNextClickListener())
        binding.thirdButton.setOnClickListener { findNavController().popBackStack() }
        // When the fragment has no activity, getActivity returns null and the tap does nothing.
        binding.secondButton.setOnClickListener { getActivity()?.finish() }
    }

    /**
     * The button state is recomputed from both boxes on every call, so callers can use it after
     * any change in any order.
     */
    fun updateNextButton() {
        if (binding.firstCheckBox.isChecked && binding.secondCheckBox.isChecked) {
            binding.next.enableButton()
        } else {
            binding.next.disableButton()
        }
    }
}
