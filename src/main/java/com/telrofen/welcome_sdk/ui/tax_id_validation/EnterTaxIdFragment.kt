/*
 * Collects a tax ID from one text field and hands it to the host through the listener when
 * Continue is pressed. A text watcher keeps the Continue button enabled only while the field holds
 * a non-blank value. Focus and the keyboard go to the field each time the fragment resumes, and
 * the keyboard is hidden when it stops. Both the button's own click listener and the static click
 * handler end in notifyContinueClicked.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterTaxIdBinding

class EnterTaxIdFragment : FragmentWithListener<EnterTaxIdFragment.Listener>() {

    interface Listener {
        fun onEnterTaxIdContinueClicked(taxId: String)
    }

    /**
     * Assigned in onCreateView, so setupInput, onResume and the click path must not run before it.
     */
    private lateinit var binding: OnboardSdkFragmentEnterTaxIdBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentEnterTaxIdBinding.inflate(inflater, container)

        setupInput()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen puts the cursor back in the field.
        with(binding.taxIdInput) {
            requestFocus()
            showKeyboard(this)
        }
    }

    override fun onStop() {
        super.onStop()

        hideKeyboard()
    }

    private fun setupInput() {
        with(binding.taxIdInput) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {

                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // Continue is only available once something other than whitespace has been entered
                    binding.continueButton.isEnabled = !charSequence.isNullOrBlank()
                }
            })
        }

        binding.continueButton.setOnClickListener {
            notifyContinueClicked()
        }
    }

    companion object {
        fun newInstance() = EnterTaxIdFragment()

        /** The continue button, as the shared click handler calls it: the typed tax ID goes to the listener. */
        @JvmStatic
        fun onContinueClick(fragment: EnterTaxIdFragment, binding: OnboardSdkFragmentEnterTaxIdBinding, view: View) {
            fragment.notifyContinueClicked()
        }
    }

    private fun notifyContinueClicked() {
        // The text is sent exactly as typed, so " 12" arrives with its leading space.
        listener.onEnterTaxIdContinueClicked(binding.taxIdInput.text.toString())
    }
}
