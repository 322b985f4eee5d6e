/*
 * Action bottom sheet configured through its arguments bundle, with callbacks set as public
 * properties. The binding routes both button clicks to this fragment, which calls the matching
 * callback and then dismisses, and the dismissal fires the dismiss listener. A "global_cancelable"
 * argument of false keeps the sheet open until a button is used. The nested Builder fills a bundle
 * with keys that initViews reads.
 */
package com.zennetra.android_app.presentation.ui.trading.bottomSheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.DetailBinding2 as DetailBinding
import listeners.NonCancelableKeyListener

class ButtonSheetActionButton :
    BaseBottomSheetDialogFragment<DetailBinding>(R.layout.button_sheet_action_button_internal),
    View.OnClickListener {

    var onActionListener: ((String) -> Unit)? = null
    var onPrimaryClick: (() -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    /**
     * The action button sends the fixed string "action". Both buttons call their callback before
     * dismiss(), so onDismissListener runs after it.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button -> {
                onActionListener?.invoke("action")
                dismiss()
            }
            R.id.buttonCancel -> {
                onPrimaryClick?.invoke()
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Defaults to cancelable when there are no arguments or the key is absent. Only an
        // explicit false turns off outside-touch and cancel dismissal and installs the key
        // listener.
        val showCancelButton = arguments?.getBoolean("global_cancelable", true) ?: true
        if (!showCancelButton) {
            dialog?.setCanceledOnTouchOutside(showCancelButton)
            dialog?.setCancelable(showCancelButton)
            dialog?.setOnKeyListener(NonCancelableKeyListener())
        }
    }

    override fun initViews() {
        val binding = binding
        binding.clickListener = this@ButtonSheetActionButton
        binding.title = arguments?.getString("title")
        binding.description = arguments?.getString("message")
        binding.subtitle = arguments?.getString("button_name")
        binding.enabled = arguments?.getBoolean("show_button_cancel")
        binding.loading = arguments?.getBoolean("show_title")
        binding.selected = arguments?.getBoolean("show_subtitle")
        binding.buttonText = arguments?.getString("second_button_name")
        binding.visible = arguments?.getBoolean("old_ui")
        // Restyles when arguments exist and old_ui is false or absent. With no arguments at all,
        // the comparison sees null, so the default style stays.
        if (arguments?.getBoolean("old_ui") == false) {
            binding.button.setBackgroundResource(R.drawable.bg_recurrent_primary)
            val color = ContextCompat.getColor(requireContext(), R.color.neutralns600)
            binding.button.setTextColor(color)
        }
    }

    /**
     * Writes the string and flag keys that initViews reads. String resources are resolved through
     * the given context when each setter is called.
     */
    class Builder(val context: Context) {
        val args = bundleOf()
        fun setPrimaryButtonRes(@StringRes res: Int) {
            args.putString("button_name", context.getString(res))
        }

        fun setSecondaryButtonRes(@StringRes res: Int) {
            args.putString("second_button_name", context.getString(res))
        }

        fun setTitleRes(@StringRes res: Int?) {
            if (res != null) {
                args.putBoolean("show_title", true)
                return setTitle(context.getString(res))
            }
            args.putBoolean("show_title", false)
        }

        /**
         * A null title stores show_title as false and leaves any title set earlier in place.
         * setTitleRes does the same for a null resource.
         */
        fun setTitle(title: String?) {
            if (title != null) {
                args.putBoolean("show_title", true)
                return args.putString("title", title)
            }
            args.putBoolean("show_title", false)
        }
    }
}
