/*
 * Bottom sheet that shows either a single message or a prompt with two buttons, chosen by the
 * "type" argument. Every click in the layout goes to onClick, which passes the clicked view's id
 * to the callback and then closes the sheet.
 */
package com.zennetra.android_app.presentation.views

import android.view.View
import androidx.core.view.isVisible
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.ButtonPairBinding2 as ButtonPairBinding

class BottomSheetAlert : BaseBottomSheetDialogFragment<ButtonPairBinding>(
    R.layout.button_pair
), View.OnClickListener {
    enum class Type {
        TITLE_OPTIONS,
        MSG
    }
    
    var clickCallback : ((Int) -> Unit)? = null

    /** The click callback under the name the screens set it by. */
    var listener: ((Int) -> Unit)?
        get() = clickCallback
        set(value) { clickCallback = value }
    
    override fun initViews() {
        binding.apply {
            clickListener = this@BottomSheetAlert
            // The argument must hold a Type, and the cast throws if it is missing.
            when (requireArguments().getSerializable("type") as Type) {
                Type.MSG -> {
                    subtitleView.isVisible = false
                    titleView.isVisible = true
                    secondaryButton.isVisible = false
                    primaryButton.isVisible = false
                    requireArguments().getString("msg")?.let {
                        titleText = it
                    }
                }
                Type.TITLE_OPTIONS -> {
                    subtitleView.isVisible = true
                    titleView.isVisible = false
                    secondaryButton.isVisible = true
                    primaryButton.isVisible = true
                    // In this mode the "title" argument fills the subtitle view, because the title
                    // view is hidden.
                    requireArguments().getString("title")?.let {
                        subtitleText = it
                    }
                }
            }
        }
    }

    override fun onClick(p0: View?) {
        p0?.id?.let {
            clickCallback?.invoke(it)
        }
        // Dismisses even when no callback is set or the clicked view is null.
        dismiss()
    }
}
