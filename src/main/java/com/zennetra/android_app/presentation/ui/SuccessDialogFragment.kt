/*
 * Shows a dialog whose text is the "message" string from its arguments.
 */
package com.zennetra.android_app.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.ui.binding.StringBinding

class SuccessDialogFragment: DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = StringBinding.inflate(inflater,container,false)
        // requireArguments throws IllegalStateException when no arguments were set; a missing key
        // gives null text.
        binding.text = requireArguments().getString("message")
        return binding.root
    }
}
