package com.zennetra.android_app.presentation.ui.transfer

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.showSimpleAlertDialog

/** The transfer screen's location result: sends with the coordinates or asks again. */
typealias SendCallback = TransferActivitySendCallback

/** The GPS-off alert's button: opens the location settings. */
typealias DismissCallback = TransferActivityDismissCallback

/** The permission-denied alert's button: opens the location settings. */
typealias Retry = TransferActivityRetryCallback

/** The toolbar with no title; showBackButton shows the up arrow. */
fun TransferActivity.setupToolbar(showBackButton: Boolean) = setupToolbar("", showBackButton)

/**
 * The location rationale sheet: the message from the resources; the main button runs onPositive
 * and closing it another way runs onNegative.
 */
@Suppress("UNUSED_PARAMETER")
fun AndroidUiUtils.showSimpleBottomSheetDefaults(
    activity: AppCompatActivity,
    @StringRes messageRes: Int,
    @StringRes primaryRes: Int,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) = showSimpleBottomSheetDefaults(activity, null, messageRes, { onPositive() }, onNegative)

/**
 * An alert with one button (text positiveMessage); pressing it runs onPosetive, or dismiss as the
 * transfer-details screen names it.
 */
fun AndroidUiUtils.showMultipleActionDialog(
    context: AppCompatActivity,
    @StringRes string: Int,
    alertType: SimpleAlertDialog.AlertType2,
    @StringRes positiveMessage: Int,
    onPosetive: (() -> Unit)? = null,
    dismiss: (() -> Unit)? = null,
) = context.showSimpleAlertDialog(string, alertType, positiveMessage) {
    onPosetive?.invoke()
    dismiss?.invoke()
}
