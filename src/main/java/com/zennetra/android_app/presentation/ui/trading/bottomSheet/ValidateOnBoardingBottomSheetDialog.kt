package com.zennetra.android_app.presentation.ui.trading.bottomSheet

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.ui.binding.ActionButtonBinding2

class ValidateOnBoardingBottomSheetDialog : BaseBottomSheetDialogFragment<ActionButtonBinding2>(R.layout.validate_onboarding_bottomsheet) {

    var onResult: ((action: String) -> Unit)? = null

    override fun initViews() {
        binding.actionButton.setDebouncedClickListener {
            // Only the close button calls onResult, always with an empty string. Other ways of
            // dismissing report nothing.
            onResult?.invoke("")
            dismiss()
        }
    }



    /** onResult under the name the inside screen sets it by. */
    var onContinueCallback: ((action: String) -> Unit)?
        get() = onResult
        set(value) { onResult = value }

    /** onResult under the name the account screens set it by. */
    var onConfirm: ((action: String) -> Unit)?
        get() = onResult
        set(value) { onResult = value }
}
