/*
 * Shows a cancel-account screen whose single button leads to the authentication step of
 * cancellation.
 */
package com.zennetra.android_app.presentation.ui.configuration

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import app.ui.binding.AbstractButtonBinding

class FragmentCancelAccount : BaseFragment<AbstractButtonBinding>(
    layoutId = R.layout.fragment_cancel_account
) {

    /**
     * Blanks the host's title on each resume. The cast requires ConfigurationActivity as the host.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as ConfigurationActivity).binding.setTitle(
            ""
        )
    }

    override fun setupViews() {
        binding.button.setOnClickListener(::openChange)
    }

    /**
     * The clicked view is ignored and exists only to match the click-listener signature.
     */
    private fun openChange(target: View) {
        findNavController().navigate(R.id.openFragmentCancelAccountAuth)
    }
}
