package com.zennetra.android_app.presentation.ui.movements.syleno

import androidx.appcompat.app.AppCompatActivity
import com.zennetra.android_app.presentation.ui.base.BaseActivity
import com.zennetra.android_app.utils.AndroidUiUtils

/** A tap on a movement opens its details. */
internal typealias MovementItemClickListener = NewMovementShowLambda

/** Shows the loading dialog; [message] is the dialog's tag. */
internal fun BaseActivity<*>.showDialogFragment(message: String?) = showDialogFragment(tag = message)

/**
 * The bottom sheet with options under the argument names the movements screen calls it with:
 * [stringId] is the message, [kcanCancel] whether the sheet can be dismissed, [action] what
 * confirming does.
 */
internal fun AndroidUiUtils.showSimpleBottomSheetWithOptions(
    context: AppCompatActivity,
    stringId: String,
    kcanCancel: Boolean,
    action: (String) -> Unit,
) = showSimpleBottomSheetWithOptions(
    activity = context,
    title = null,
    message = stringId,
    showButtonCancel = false,
    showSubtitle = false,
    nameButton = com.zennetra.android_app.R.string.no,
    secondNameButton = com.zennetra.android_app.R.string.accept,
    action = action,
    cancel = null,
    cancelDismiss = null,
    globalCancelable = kcanCancel,
    flags = 0,
)

/** The scroll listener's loading flag under the name the movements screen clears it by. */
internal var MovementsEndlessScrollListener.isLoading: Boolean
    get() = loading
    set(value) { loading = value }
