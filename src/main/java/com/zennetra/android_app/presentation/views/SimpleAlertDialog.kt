/*
 * Shows a full-screen, title-less alert whose content comes from its arguments bundle and whose
 * two buttons run optional callbacks. The companion show builds that bundle from string resources,
 * sets the callbacks and adds the dialog to a fragment's child manager. Then onCreate reads the
 * cancelable flag, onCreateDialog styles the window, onCreateView binds the bundle values to the
 * layout and wires the buttons, and onResume stretches the window. The callbacks live only in
 * fields, not in the bundle, so they must be assigned on the instance before it is shown.
 */
package com.zennetra.android_app.presentation.views

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.setDebouncedClickListener
import app.ui.binding.AlertDialogBinding

class SimpleAlertDialog: DialogFragment() {
    /**
     * Each type carries a string resource id for its icon; WITHOUT_ICON holds -1 in place of a
     * resource id.
     */
    enum class AlertType2(val iconRes: Int) {
        SUCCESS(R.string.ic_alert_success),
        INFO(R.string.ic_alert_info),
        ALERT(R.string.ic_alert_warning),
        ERROR(R.string.ic_alert_error),
        WITHOUT_ICON(-1)
    }

    /** Callers name the alert type under these names too. */
    typealias AlertType = AlertType2
    typealias Type = AlertType2



    /**
     * Both callbacks are optional; a button whose callback is null still closes the dialog.
     */
    var primaryCallback: (() -> (Unit))? = null
    var secondaryCallback: (() -> (Unit))? = null

    /** The callbacks under the names the fragment helpers use. */
    var primaryActionListener: (() -> Unit)?
        get() = primaryCallback
        set(value) { primaryCallback = value }
    /**
     * Reads and writes go straight through to secondaryCallback, so assigning either name replaces
     * the value seen under the other.
     */
    var secondaryActionListener: (() -> Unit)?
        get() = secondaryCallback
        set(value) { secondaryCallback = value }
    /**
     * A second alias of primaryCallback alongside primaryActionListener; all three names share one
     * backing value, so the last assignment wins.
     */
    var primaryButtonCallback: (() -> Unit)?
        get() = primaryCallback
        set(value) { primaryCallback = value }

    /**
     * Assigned in onCreateView; reading it before the view is created throws, as for any unset
     * lateinit property.
     */
    lateinit var binding: AlertDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or missing key leaves the fragment not cancelable; show passes true.
        isCancelable = arguments?.getBoolean("cancelable") ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        // Must run before the dialog's content view is set, which DialogFragment does after this
        // method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = R.style.LoginDialogStyle
        // A transparent window background lets the inflated layout draw its own background instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = AlertDialogBinding.inflate(inflater, container, false)
        // Without a type argument the dialog falls back to INFO
        val type = arguments?.getSerializable("type") as AlertType2?
        binding.listener = type ?: AlertType2.INFO
        // Any missing string argument binds as null; show sets only message, primary and
        // secondary, so title and error_code stay null on that path.
        binding.iconName = arguments?.getString("title")
        binding.message = arguments?.getString("message")
        binding.positiveText = arguments?.getString("primary")
        binding.negativeText = arguments?.getString("secondary")
        binding.title = arguments?.getString("error_code")
        // The callback runs first and dismiss follows, even when the callback is null.
        binding.primaryButton.setDebouncedClickListener {
            primaryCallback?.invoke()
            this.dismiss()
        }
        binding.secondaryButton.setDebouncedClickListener {
            secondaryCallback?.invoke()
            this@SimpleAlertDialog.dismiss()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the window is stretched to fill the screen again each time the
        // dialog returns.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    companion object {
        /**
         * A question with two buttons on the fragment: [title] is the question, the main button
         * (text [additionalTextAction]) runs [additionalTransAction] and the second (cancel) runs
         * [additionalButtonAction]. Either button closes the dialog.
         */
        fun show(
            fragment: androidx.fragment.app.Fragment,
            @androidx.annotation.StringRes title: Int,
            type: AlertType2,
            additionalButtonAction: () -> Unit,
            additionalTransAction: () -> Unit,
            @androidx.annotation.StringRes additionalTextAction: Int,
        ) {
            val dialog = SimpleAlertDialog()
            // Keys here must match those read in onCreate and onCreateView; the title resource
            // fills the message slot, and the second button always shows the app's cancel string.
            dialog.arguments = androidx.core.os.bundleOf(
                "cancelable" to true,
                "message" to fragment.getString(title),
                "primary" to fragment.getString(additionalTextAction),
                "secondary" to fragment.getString(R.string.cancel),
                "type" to type,
            )
            dialog.primaryCallback = additionalTransAction
            dialog.secondaryCallback = additionalButtonAction
            // childFragmentManager ties the dialog to the calling fragment's lifecycle, and the
            // tag lets it be found by that name.
            dialog.show(fragment.childFragmentManager, "simple_accept_dialog")
        }
    }
}
