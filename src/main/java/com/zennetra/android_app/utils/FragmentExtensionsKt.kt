/*
 * Extension functions that let a fragment dismiss loaders, hide the keyboard, observe LiveData,
 * open links and show alert dialogs, bottom sheets, success dialogs and snackbars. Most dialog
 * helpers first check whether the host activity is an AppCompatActivity and, if so, hand the work
 * to AndroidUiUtils with that activity. Otherwise they build a SimpleAlertDialog or
 * ButtonSheetActionButton themselves, fill its arguments bundle under string keys, attach the
 * callbacks and show it on childFragmentManager. Fragments that extend BaseFragment take their own
 * dismiss and reset paths instead of the loader held in AppGlobals.
 */
package com.zennetra.android_app.utils

import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppGlobals
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.zennetra.android_app.presentation.ui.SuccessDialogFragment
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.ButtonSheetActionButton
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import java.util.Timer
import java.util.TimerTask

/**
 * A BaseFragment dismisses its own dialog; any other fragment falls back to the shared loader held
 * in AppGlobals.
 */
fun Fragment.dismissFragmentDialog() {
    if (this is BaseFragment<*>) {
        dismissDialog()
    } else {
        AppGlobals.loaderDialog?.dismissAllowingStateLoss()
        // Cleared after dismissing, so a later call finds nothing to dismiss and the global no
        // longer holds this dialog.
        AppGlobals.loaderDialog = null
    }
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment is detached and has no activity.
    activity?.let { fragmentActivity ->
        AndroidUiUtils.hideKeyboard(fragmentActivity)
    }
}

fun <T> LifecycleOwner.observeLiveData(
    liveData: LiveData<T>,
    function: (T) -> Unit
) {
    // Observation is tied to this owner's lifecycle; the callback is wrapped in NullSafeInvoker
    // rather than passed directly.
    liveData.observe(this, NullSafeInvoker(function))
}

fun <T> LifecycleOwner.observeLiveDataNonNull(
    liveData: LiveData<T>,
    function: (T) -> Unit
) {
    // Null values are dropped, so function only ever sees non-null data and a null emission leaves
    // the screen unchanged.
    liveData.observe(this) { data ->
        data?.let { function(it) }
    }
}

fun Fragment.openUrl(url: String) {
    // Silently skipped when the fragment has no context.
    context?.let { fragmentContext ->
        AndroidUiUtils.openInCustomTab(fragmentContext, url)
    }
}

fun Fragment.showSuccessDialog(dialog: SuccessDialogFragment, onFinished: () -> Unit) {
    // Read once into a local, so the smart cast to AppCompatActivity holds for the call below.
    val activity = activity
    if (activity is AppCompatActivity) {
        // The same 2400 ms delay used by the timer path below is handed to AndroidUiUtils here.
        AndroidUiUtils.showFragmentDelayed(activity, dialog, 2400L, onFinished)
    } else {
        try {
            val transaction = childFragmentManager.beginTransaction()
            // The dialog is added as a fragment into android.R.id.content and put on the back
            // stack, so Back pops it.
            transaction.add(android.R.id.content, dialog, null)
            transaction.addToBackStack("backstacked_fragment")
            transaction.commit()
            // A new Timer per call fires once after 2400 ms; the finally cancels it, so its thread
            // ends even if the task throws.
            val timer = Timer()
            val task = FragmentUiTimerTask(this, onFinished)
            timer.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        // Called on the Timer's background thread, not the main thread.
                        task.run()
                    } finally {
                        timer.cancel()
                    }
                }
            }, 2400L)
        } catch (e: Exception) {
            // Any failure while building or committing the transaction is shown to the user as a
            // fixed error message instead of propagating.
            showAcceptDialog(
                "No se puede mostrar el contenido, intenta de nuevo",
                SimpleAlertDialog.AlertType2.ERROR
            )
        }
    }
}

/**
 * message, primary and secondary are resource ids resolved with getString; possitveAction is bound
 * to the primary button and negativeAction to the secondary.
 */
fun Fragment.showMultipleActionDialog(
    message: Int,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    primary: Int = 2132017227,
    secondary: Int = 2132017234,
    negativeAction: () -> Unit = {},
    possitveAction: () -> Unit = {}
) {
    if (activity is AppCompatActivity) {
        AndroidUiUtils.showMultipleActionDialog(
            activity as AppCompatActivity,
            message,
            type,
            primary,
            secondary,
            negativeAction,
            possitveAction,
            1
        )
    } else {
        // requireContext throws if the fragment is not attached.
        val context = requireContext()
        val bundle = bundleOf().apply {
            putString("message", context.getString(message))
            putString("primary", context.getString(primary))
            putString("secondary", context.getString(secondary))
            // The enum is stored as a Serializable under "type", the key the dialog reads it back
            // from.
            putSerializable("type", type)
        }
        val dialog = SimpleAlertDialog()
        dialog.arguments = bundle
        dialog.primaryActionListener = possitveAction
        dialog.secondaryActionListener = negativeAction
        dialog.show(childFragmentManager, "multiple_action_dialog")
    }
}

/**
 * Both branches build the same dialog and differ only in which fragment manager shows it. message
 * is plain text while primary and secondary are resource ids.
 */
fun Fragment.showNonCancelableDialog(
    title: String? = null,
    message: String,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    primary: Int = 2132017227,
    secondary: Int = 2132017234,
    negativeAction: () -> Unit = {},
    possitveAction: () -> Unit = {}
) {
    if (activity is AppCompatActivity) {
        val appCompatActivity = activity as AppCompatActivity
        val bundle = bundleOf().apply {
            // A null title leaves the key absent instead of storing null.
            title?.let { putString("title", it) }
            // Written false on both branches; this flag is what sets this helper apart from
            // showMultipleActionDialog.
            putBoolean("cancelable", false)
            putString("message", message)
            putString("primary", appCompatActivity.getString(primary))
            putString("secondary", appCompatActivity.getString(secondary))
            putSerializable("type", type)
        }
        val dialog = SimpleAlertDialog()
        dialog.arguments = bundle
        dialog.primaryActionListener = possitveAction
        dialog.secondaryActionListener = negativeAction
        // Shown on the activity's supportFragmentManager rather than this fragment's child
        // manager.
        dialog.show(appCompatActivity.supportFragmentManager, "multiple_action_dialog")
    } else {
        val context = requireContext()
        val bundle = bundleOf().apply {
            title?.let { putString("title", it) }
            putBoolean("cancelable", false)
            putString("message", message)
            putString("primary", context.getString(primary))
            putString("secondary", context.getString(secondary))
            putSerializable("type", type)
        }
        val dialog = SimpleAlertDialog()
        dialog.arguments = bundle
        dialog.primaryActionListener = possitveAction
        dialog.secondaryActionListener = negativeAction
        dialog.show(childFragmentManager, "multiple_action_dialog")
    }
}

/**
 * A BaseFragment resets through showChildDialog(null); other fragments call the global loader with
 * their child manager.
 */
fun Fragment.resetFragment() {
    if (this is BaseFragment<*>) {
        showChildDialog(null)
    } else {
        AppGlobals.showLoader(childFragmentManager, null, 4)
    }
}

/**
 * message is a resource id; the dialog is non-cancelable in both branches and action is bound to
 * its only button.
 */
fun Fragment.showResourceAcceptDialog(
    message: Int,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    action: () -> Unit = {}
) {
    if (activity is AppCompatActivity) {
        AndroidUiUtils.showSimpleAcceptDialog(activity as AppCompatActivity, message, type, false, action)
    } else {
        val context = requireContext()
        val bundle = bundleOf().apply {
            putBoolean("cancelable", false)
            putString("message", context.getString(message))
            // The label is fixed to the default primary id and no secondary label is written.
            putString("primary", context.getString(2132017227))
            putSerializable("type", type)
        }
        val dialog = SimpleAlertDialog()
        dialog.arguments = bundle
        dialog.primaryActionListener = action
        dialog.show(childFragmentManager, "simple_accept_dialog")
    }
}

/**
 * message is plain text while title and primary are resource ids; a null title leaves the title
 * key out.
 */
fun Fragment.showAcceptDialog(
    message: String,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    title: Int? = null,
    primary: Int = 2132017227,
    action: () -> Unit = {}
) {
    if (activity is AppCompatActivity) {
        AndroidUiUtils.showAlertDialog(activity as AppCompatActivity, message, type, null, false, title, primary, action)
    } else {
        val context = requireContext()
        val bundle = bundleOf().apply {
            putBoolean("cancelable", false)
            putString("message", message)
            putString("primary", context.getString(primary))
            putSerializable("type", type)
            title?.let {
                val titleText = context.getString(it)
                if (titleText != null) {
                    putString("title", titleText)
                }
            }
        }
        val dialog = SimpleAlertDialog()
        dialog.arguments = bundle
        dialog.primaryActionListener = action
        dialog.show(childFragmentManager, "simple_accept_dialog")
    }
}

/**
 * title and message are resource ids; action receives the String the sheet passes back.
 */
fun Fragment.showSimpleBottomSheet(
    title: Int? = null,
    message: Int? = null,
    showSubtitle: Boolean = false,
    action: (String) -> Unit = {},
    oldUi: Boolean = false
) {
    // This sheet always uses the default buttons and no-op cancel callbacks
    val secondaryRes = 2132017234
    val primaryRes = 2132017227
    val cancel: () -> Unit = {}
    val cancelDismiss: () -> Unit = {}
    val globalCancelable = true
    if (activity is AppCompatActivity) {
        AndroidUiUtils.showSimpleBottomSheet(
            activity as AppCompatActivity, title, message, false, showSubtitle, secondaryRes, primaryRes,
            action, cancel, cancelDismiss, globalCancelable, oldUi
        )
    } else {
        // The builder owns args: title and button ids go through its setters, while the other keys
        // are written straight into that same bundle.
        val builder = ButtonSheetActionButton.Builder(requireContext())
        val args = builder.args
        // The cancel button is always hidden, matching the false passed to AndroidUiUtils above.
        args.putBoolean("show_button_cancel", false)
        builder.setTitleRes(title)
        // Resolved only when given, so a null message leaves the key absent.
        message?.let { msg ->
            args.putString("message", builder.context.getString(msg))
        }
        builder.setPrimaryButtonRes(primaryRes)
        builder.setSecondaryButtonRes(secondaryRes)
        args.apply {
            putBoolean("show_subtitle", showSubtitle)
            putBoolean("global_cancelable", globalCancelable)
            putBoolean("old_ui", oldUi)
        }
        val bottomSheet = ButtonSheetActionButton()
        bottomSheet.arguments = args
        bottomSheet.onActionListener = action
        bottomSheet.onPrimaryClick = cancel
        bottomSheet.onDismissListener = cancelDismiss
        bottomSheet.show(childFragmentManager, "simple_bottom_sheet")
    }
}

/**
 * Takes plain-string title and message, unlike showSimpleBottomSheet; in the fallback, cancel is
 * bound to onPrimaryClick.
 */
fun BaseFragment<*>.showBottomSheetWithButtons(
    title: String? = null,
    message: String? = null,
    showButtonCancel: Boolean = false,
    showSubtitle: Boolean = false,
    secondaryRes: Int = 2132017234,
    primaryRes: Int = 2132017227,
    action: (String) -> Unit = {},
    cancel: () -> Unit = {}
) {
    // Dismissing the sheet never triggers a callback and it can always be cancelled
    val cancelDismiss: () -> Unit = {}
    val globalCancelable = true
    if (activity is AppCompatActivity) {
        AndroidUiUtils.showSimpleBottomSheetWithOptions(
            activity as AppCompatActivity, title, message, showButtonCancel, showSubtitle, secondaryRes, primaryRes,
            action, cancel, cancelDismiss, globalCancelable, 1024
        )
    } else {
        val context = requireContext()
        val bundle = bundleOf().apply {
            putBoolean("show_button_cancel", showButtonCancel)
            // show_title becomes true with a title and false without one, so the flag is always
            // written.
            title?.let {
                putBoolean("show_title", true)
                putString("title", it)
            }
            if (title == null) {
                putBoolean("show_title", false)
            }
            message?.let {
                putString("message", it)
            }
            // Button labels go under button_name and second_button_name here, not the primary and
            // secondary keys the alert dialogs use.
            putString("button_name", context.getString(primaryRes))
            putString("second_button_name", context.getString(secondaryRes))
            putBoolean("show_subtitle", showSubtitle)
            putBoolean("global_cancelable", globalCancelable)
        }
        val bottomSheet = ButtonSheetActionButton()
        bottomSheet.arguments = bundle
        bottomSheet.onActionListener = action
        bottomSheet.onPrimaryClick = cancel
        bottomSheet.onDismissListener = cancelDismiss
        bottomSheet.show(childFragmentManager, "simple_bottom_sheet")
    }
}

fun Fragment.showToastMessage(message: String) {
    // Shows a snackbar on the activity, not a toast; skipped when the fragment is detached.
    activity?.let { activity ->
        AndroidUiUtils.showSnackbar(activity, message)
    }
}
