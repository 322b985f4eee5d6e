package com.zennetra.android_app.presentation.ui.syleno.configs

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zennetra.android_app.utils.AndroidUiUtils
import adapters2.NoOpAction
import com.zennetra.android_app.utils.showBottomSheetWithButtons
import com.zennetra.android_app.utils.showSimpleBottomSheet
import com.zennetra.android_app.utils.showNonCancelableDialog

/**
 * The message sheet in the form that names whether it can be dismissed. The sheet has the default
 * buttons; [action] runs on its action. Nothing is shown while the fragment has no AppCompat host.
 */
fun Fragment.showSimpleBottomSheet(
    title: Int?,
    message: Int?,
    canDismiss: Boolean,
    action: (String) -> Unit,
    oldUi: Boolean
) {
    val host = activity as? AppCompatActivity ?: return
    AndroidUiUtils.showSimpleBottomSheet(
        host, title, message, false, false, 2132017234, 2132017227,
        action, NoOpAction, NoOpAction, canDismiss, oldUi
    )
}

/**
 * The sheet with the default buttons, in the form that names the text textSubTitle, whether a
 * cancel button shows, and the action of the confirm button.
 */
fun com.zennetra.android_app.presentation.ui.base.BaseFragment<*>.showBottomSheetWithButtons(
    textSubTitle: String?,
    hasCancelButton: Boolean,
    onConfirmAction: (String) -> Unit
) = showBottomSheetWithButtons(
    message = textSubTitle,
    showButtonCancel = hasCancelButton,
    action = onConfirmAction
)

/**
 * The message sheet with a text from the resources, in the form that names the resource, whether a
 * cancel button shows, and the action of the confirm button. Nothing is shown while the fragment
 * has no AppCompat host.
 */
fun Fragment.showSimpleBottomSheet(
    stringIdResource: Int,
    hasCancelButton: Boolean,
    onConfirmAction: (String) -> Unit
) {
    val host = activity as? AppCompatActivity ?: return
    host.showSimpleBottomSheet(
        title = null,
        message = stringIdResource,
        showButtonCancel = hasCancelButton,
        action = onConfirmAction
    )
}

/** The CLABE screen's confirm button. */
val app.ui.binding.FragmentGetmoneyBinding.confirm
    get() = button

/** The CLABE input, which tells its paste listeners about a paste. */
val app.ui.binding.FragmentGetmoneyBinding.textInputClabe
    get() = goEditText

/**
 * The chosen bank's name, as the bank field shows it once the pending bindings are applied; empty
 * or null when no bank is chosen.
 */
val app.ui.binding.FragmentGetmoneyBinding.secondValue: String?
    get() {
        executePendingBindings()
        return editText.text?.toString()
    }

/**
 * The dialog that can only be left through its buttons, in the form that names the alertType and
 * the two answers: yesLabel runs on the primary button, notLabel on the secondary one.
 */
fun Fragment.showNonCancelableDialog(
    title: String,
    message: String,
    alertType: com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType2,
    notLabel: () -> Unit,
    yesLabel: () -> Unit
) = showNonCancelableDialog(
    title = title,
    message = message,
    type = alertType,
    negativeAction = notLabel,
    possitveAction = yesLabel
)

/** The accept dialog with a text from the resources, in the form that names it label. */
fun Fragment.showResourceAcceptDialog(label: Int, onAccept: () -> Unit) =
    com.zennetra.android_app.utils.showResourceAcceptDialog(
        this, label, com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType2.INFO, onAccept
    )

/**
 * The sheet with a title, a body and two buttons, in the form that names their labels: onCancel
 * runs on the cancel button (labelCancel); the accept button (labelAccept) only closes the sheet.
 */
fun com.zennetra.android_app.presentation.ui.base.BaseFragment<*>.showBottomSheetWithButtons(
    title: String,
    body: String,
    showAcceptButton: Boolean,
    showCancelButton: Boolean,
    labelCancel: Int,
    labelAccept: Int,
    onCancel: () -> Unit
) = showBottomSheetWithButtons(
    title = title,
    message = body,
    showButtonCancel = showCancelButton,
    showSubtitle = showAcceptButton,
    secondaryRes = labelCancel,
    primaryRes = labelAccept,
    cancel = onCancel
)

/** The empty list's text, which shows the share still free. */
val app.ui.binding.ListHeaderBinding2.percent: android.widget.TextView
    get() = root.findViewById<android.widget.TextView>(com.zennetra.android_app.R.id.subtitle)!!

/**
 * The filter sheet: [title] and [desc] with an accept button that hands back the option in force
 * ([selectedOption], or a new one when none was chosen) to [onSelected].
 */
fun AppCompatActivity.showBottomsheet(
    title: String,
    desc: String,
    selectedOption: filters.FilterOption?,
    onSelected: (filters.FilterOption) -> Unit
) = AndroidUiUtils.showSimpleBottomSheetWithOptions(
    this,
    title = title,
    message = desc,
    showSubtitle = true,
    action = { onSelected(selectedOption ?: filters.FilterOption()) }
)
