package com.zennetra.android_app.presentation.ui.general

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.DialogCacaoWelcomeBinding

/**
 * Welcome shown once when the Cacao account becomes available. A tap closes it; [dismissCallback]
 * then runs, so the screen behind reloads its data.
 */
class CacaoWelcomeDialog : DialogFragment() {

    /** Runs after every dismissal; null does nothing. */
    var dismissCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogCacaoWelcomeBinding.inflate(inflater, container, false)
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
