/*
 * Shows the registration requirements text through setTextWithLinks. Each click on the button is
 * handled by a RequirementsClickListener created when the views are set up.
 */
package com.zennetra.android_app.presentation.ui.registry

import app.ui.binding.ActionLabelBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.setTextWithLinks
import handlers.RequirementsClickListener

class RegistryRequirementsFragment : BaseFragment<ActionLabelBinding>(R.layout.action_label) {
    companion object {
        const val DEFAULT_ARG: Int = 0
    }

    override fun setupViews() {
        binding.txtAddress.setTextWithLinks(R.string.requeriments_description)
        binding.button.setOnClickListener(RequirementsClickListener())
    }
}
