/*
 * Shows a spinning status icon while a tax ID check is pending, then swaps in a success or failure
 * icon and message once updateUiState is called. onCreateView inflates the binding and starts the
 * rotation at once, so updateUiState must run only after the view exists, because the lateinit
 * binding throws if read earlier.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentValidatingTaxIdBinding

class ValidatingTaxIdFragment : FragmentWithListener<Unit>() {

    private lateinit var binding: OnboardSdkFragmentValidatingTaxIdBinding

    private fun startRotation() {
        val rotation = AnimationUtils.loadAnimation(context, R.anim.onboard_sdk_rotate).apply {
            // fillAfter keeps the icon at the angle where the animation ends instead of letting it
            // snap back.
            fillAfter = true
            // A linear interpolator turns the icon at constant speed, with no easing at start or
            // end.
            interpolator = LinearInterpolator()
        }
        binding.statusIcon.startAnimation(rotation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = OnboardSdkFragmentValidatingTaxIdBinding.inflate(inflater, container)
        binding = b
        startRotation()
        return b.root
    }

    /**
     * Updates the UI state based on validation result
     * @param isValid true if the tax ID is valid, false otherwise
     */
    fun updateUiState(isValid: Boolean) {
        binding.run {
            // Stops the spin first so the result icon is not left rotating.
            statusIcon.clearAnimation()
            statusIcon.setImageResource(
                if (isValid) R.drawable.onboard_sdk_ic_success
                else R.drawable.onboard_sdk_ic_failure
            )

            statusText.setText(
                if (isValid) R.string.onboard_sdk_tax_id_verified
                else R.string.onboard_sdk_tax_id_not_verified
            )
        }
    }

    companion object {
        /**
         * Creates a new instance of ValidatingTaxIdFragment
         * @return a new ValidatingTaxIdFragment instance
         */
        fun newInstance(): ValidatingTaxIdFragment = ValidatingTaxIdFragment()
    }
}
