/*
 * Shows a step's state as a full-window dialog with an animated message, and when allowed, lets a
 * tap close it and run a confirm action. The caller assigns currentStep, title, dismissible and
 * onConfirm before the fragment is shown, because onCreateView copies them into the binding once.
 * Back presses and outside taps can't cancel it.
 */
package com.zennetra.android_app.presentation.views

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.ui.binding.AnimatedMessageBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.UiState2
import androidx.core.content.ContextCompat

class ProcessStepDialogBottomSheet : DialogFragment() {

    /**
     * Must be set before the view is created; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentStep: UiState2
    lateinit var binding: AnimatedMessageBinding

    var title: String? = null
    var dismissible: Boolean = false
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentDialogTheme)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val drawable = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.background))
            window?.setBackgroundDrawable(drawable)
            window?.attributes?.windowAnimations = R.style.FullscreenTransparentDialogTheme_NoDim
            setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AnimatedMessageBinding.inflate(inflater, container, false)
        binding.isPlaying = dismissible
        binding.message = title
        // Bound once, so a later change to currentStep doesn't show here, though the tap handler
        // reads the current value.
        binding.currency = currentStep
        // A dismissible sheet closes on a tap once its step is over, and runs its confirm action.
        binding.root.setOnClickListener {
            if (dismissible && currentStep !is UiState2.Loading) {
                dismissAllowingStateLoss()
                // Runs after dismissal is requested; dismissAllowingStateLoss lets this happen
                // even after the host has saved its state.
                onConfirm?.invoke()
            }
        }
        return binding.root
    }
}
