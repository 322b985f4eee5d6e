/*
 * Shows a sheet with a main action button and a keep-trying button, with the texts and the
 * cancel-button flag taken from its arguments. Clicks reach onClick through the binding's
 * clickListener. Each button runs its callback, then dismisses, and the dismissal also ends in
 * onDismissListener. The callbacks are plain fields that are not saved in the arguments, so a
 * recreated sheet has them null.
 */
package com.zennetra.android_app.presentation.ui.trading.bottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.ButtonPairBinding5
import listeners.BlockBackKeyListener

class ButtonSheetMultipleOption :
    BaseBottomSheetDialogFragment<ButtonPairBinding5>(R.layout.fragment_button_sheet_multiple_options), View.OnClickListener {

    // Callbacks
    var onActionListener: ((action: String) -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_multiple_option -> {
                onActionListener?.invoke("action")
                dismiss()
            }

            R.id.keep_trying -> {
                onCloseListener?.invoke()
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments or a missing key both count as cancelable. Only an explicit false turns
        // off outside taps and cancel, and sets BlockBackKeyListener on the dialog.
        val shouldBeCancelable = arguments?.getBoolean(GLOBAL_CANCELABLE, true) ?: true

        if (!shouldBeCancelable) {
            dialog?.setCanceledOnTouchOutside(shouldBeCancelable)
            dialog?.setCancelable(shouldBeCancelable)
            dialog?.setOnKeyListener(BlockBackKeyListener())
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun initViews() {
        binding.clickListener = this
        binding.subtitle = arguments?.getString(FIELD_TITTLE)
        binding.label = arguments?.getString(FIELD_BUTTON_NAME)
        // With arguments present but no flag, getBoolean gives false. With no arguments at all,
        // the binding gets null.
        binding.enabledFlag = arguments?.getBoolean(FIELD_SHOW_BUTTON_CANCEL)
        binding.hint = arguments?.getString(FIELD_SECOND_BUTTON_NAME)
    }


    companion object {
        private const val DEFAULT_FLAG = 0
        const val GLOBAL_CANCELABLE = "global_cancelable"
        const val FIELD_TITTLE = "title"
        const val FIELD_BUTTON_NAME = "button_name"
        const val FIELD_SECOND_BUTTON_NAME = "second_button_name"
        const val FIELD_SHOW_BUTTON_CANCEL = "show_button_cancel"
    }


}
