/*
 * Builds one page of the beneficiary form. newInstance stores the page number and kind in the
 * arguments bundle, and onCreateView inflates the form layout and passes that number to the
 * binding as its step.
 */
package com.zennetra.android_app.presentation.ui.registry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.FormBindingBase
import com.zennetra.android_app.R

/**
 * One beneficiary's form page of the registry: [position] is its number in the pager and [type]
 * its kind ("P" or "C").
 */
class BeneficiaryFormFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: FormBindingBase

    /**
     * Read from the arguments on every access; a fragment not built by newInstance reports 0.
     */
    val position: Int
        get() = arguments?.getInt(ARG_POSITION) ?: 0

    /**
     * Falls back to TYPE_DEFAULT when no kind was stored.
     */
    val type: String
        get() = arguments?.getString(ARG_TYPE) ?: TYPE_DEFAULT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.form_beneficiary, container, false)
        // Tells the layout which beneficiary number it is showing.
        binding.setStep(position)
        return binding.root
    }

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_TYPE = "type"
        private const val TYPE_DEFAULT = "P"

        fun newInstance(position: Int, type: String): BeneficiaryFormFragment =
            BeneficiaryFormFragment().apply {
                // Values go in the arguments bundle so the framework can restore them when it
                // recreates the fragment.
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                    putString(ARG_TYPE, type)
                }
            }
    }
}
