/*
 * Shows a full-screen dialog with a back button and a next button. Back only closes the dialog.
 * Next posts a CountHolder built from the int "flowtype" argument on the default EventBus, then
 * closes the dialog.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.ui.binding.AbstractImageButtonBinding
import app.finance.CountHolder
import org.greenrobot.eventbus.EventBus

class InfoNewFeatureFragment : DialogFragment() {

    companion object {
        private const val styleNormal = DialogFragment.STYLE_NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built for onCreateView, or the
        // full-screen theme is not applied.
        setStyle(styleNormal, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: AbstractImageButtonBinding = AbstractImageButtonBinding.inflate(inflater, container, false)
        binding.back.setDebouncedClickListener { dismiss() }
        binding.next.setDebouncedClickListener {
            // The argument is read at click time. requireArguments throws if no bundle was
            // attached, and getInt gives 0 when the key is absent.
            EventBus.getDefault().post(CountHolder(requireArguments().getInt("flowtype")))
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window exists only after the dialog is created, so the animation is set here. The ?.
        // skips the call when there is no window.
        requireDialog().window?.setWindowAnimations(R.style.AppSlideDialogAnimation)
    }
}
