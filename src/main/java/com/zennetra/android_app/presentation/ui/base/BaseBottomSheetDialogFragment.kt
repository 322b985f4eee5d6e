/*
 * Bottom sheet base that opens fully expanded and inflates layoutId through data binding, then
 * hands the ready binding to the subclass's initViews.
 */
package com.zennetra.android_app.presentation.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<T : ViewBinding>(private val layoutId: Int) : BottomSheetDialogFragment() {

    lateinit var binding: T

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The state is set on the dialog's behavior before it is shown, so the sheet opens at
            // full height rather than collapsed.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast is unchecked, so a subclass's T must be the binding class generated for
        // layoutId, or the mismatch only surfaces where binding is used.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) as T

        initViews()

        return binding.root
    }

    abstract fun initViews()


    /** [binding] in the call form some sheets use; the JVM name keeps it apart from the getter. */
    @JvmName("bindingOf")
    fun getBinding(): T = binding
}
