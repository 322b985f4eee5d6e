package com.zennetra.android_app.presentation.ui.registry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zennetra.android_app.R
import app.ui.binding.ImageTextBinding

/**
 * Dialog with the rounded bottom sheet style; both the action button and the title only dismiss
 * it.
 */
class DynamicScreenBlockRegistryFragment : DialogFragment() {

    // Reference to the bound view
    internal lateinit var binding: ImageTextBinding

    // BottomSheetListener interface for communication with the host activity
    internal var listener: BottomSheetListener? = null

    // Require the host context to implement BottomSheetListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host without the interface makes this cast throw, and the rethrown exception names
            // the host, so attaching to such a host fails.
            listener = context as BottomSheetListener // Try to cast the context as BottomSheetListener
        } catch (e: ClassCastException) {
            e.printStackTrace()
            throw ClassCastException("$context must implement BottomSheetListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Use the normal dialog style with the rounded bottom sheet theme
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheetStyle)
    }

    // Create the view for this fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Bind the layout to the ImageTextBinding
        binding = androidx.databinding.DataBindingUtil.inflate<ImageTextBinding>(inflater, com.zennetra.android_app.R.layout.fragment_dynamic_screen_registry_block, container, false)

        // The title shows a literal X and dismisses on tap, so it works as a close control.
        binding.titleView.text = "X"
        binding.actionButton.text = getString(R.string.go_back)
        binding.detailView.text = getString(R.string.finish_last_three_steps_to_activate_your_account)
        binding.subtitleView.text = getString(R.string.estas_listo_para_tomar_el_selfie_para_confirmar_tu_identidad)
        binding.label = getString(R.string.ir_a_miciencia)

        binding.actionButton.setOnClickListener {
            dismiss() // Dismiss the dialog when "Go back" is clicked
        }

        binding.titleView.setOnClickListener {
            dismiss() // Dismiss the dialog when the title is clicked
        }

        // Return the root view of the binding
        return binding.root
    }

    // Called when the view has been created, allows setting styles, etc.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Animate the dialog window
        requireDialog().window?.setWindowAnimations(R.style.DialogWindowAnimation)
    }

    // Interface for communication between this BottomSheet and the hosting activity
    interface BottomSheetListener {
        fun onActionSelected(action: String) // Callback method to notify when an action is selected
    }

    /**
     * The host form of the waitlist screen's other version: the host gets the email submitted to
     * the waitlist. It is a [BottomSheetListener] too, so such a host passes the check in onAttach;
     * the action text is the submitted email.
     */
    interface EmailSubmitListener : BottomSheetListener {
        fun onWaitlistEmailSubmitted(email: String)

        override fun onActionSelected(action: String) = onWaitlistEmailSubmitted(action)
    }
}
