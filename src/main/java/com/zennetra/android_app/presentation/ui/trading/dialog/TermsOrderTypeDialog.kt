/*
 * Shows a themed dialog for the terms layout with a close icon and an action button. The action
 * button reports back through onTermsSelected and then dismisses. The close icon dismisses without
 * calling it.
 */
package com.zennetra.android_app.presentation.ui.trading.dialog

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.ui.binding.IconButtonBinding

class TermsOrderTypeDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate because the dialog it styles is built later, in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<IconButtonBinding>(inflater, R.layout.dialog_terms_order_type, container, false)
        binding.iconView.setOnClickListener {
            dismiss()
        }
        binding.actionButton.setDebouncedClickListener {
            // The callback always receives an empty string; when the callback is null, the tap
            // only dismisses.
            onTermsSelected?.invoke("")
            dismiss()
        }
        return binding.root
    }

    /**
     * Lives only in the instance, not in the arguments, so it is lost if the fragment is
     * recreated.
     */
    var onTermsSelected: ((String) -> Unit)? = null

}
