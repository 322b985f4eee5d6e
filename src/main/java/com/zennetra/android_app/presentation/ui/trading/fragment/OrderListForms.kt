package com.zennetra.android_app.presentation.ui.trading.fragment

import adapters2.EndlessRecyclerScrollListener
import androidx.fragment.app.Fragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showAcceptDialog
import format.buildPriceSpannableWithDefaults
import com.zennetra.android_app.utils.showMultipleOptionBottomSheet

/** Paging flags under the names the order lists use: waiting for the next batch of items. */
internal var EndlessRecyclerScrollListener.awaitingNewItems: Boolean
    get() = canTrigger
    set(value) {
        canTrigger = value
    }

/** A page request is on its way. */
internal var EndlessRecyclerScrollListener.isFetching: Boolean
    get() = loading
    set(value) {
        loading = value
    }

/** The last page was reached. */
internal var EndlessRecyclerScrollListener.isLastPage: Boolean
    get() = endReached
    set(value) {
        endReached = value
    }

/**
 * The accept dialog in the forms the order screens call it: the list names its accept action
 * onOkClick, the detail onClose; either runs when the dialog is accepted.
 */
internal fun Fragment.showAcceptDialog(
    message: String,
    type: SimpleAlertDialog.AlertType2,
    onOkClick: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
) = showAcceptDialog(message = message, type = type, action = onOkClick ?: onClose ?: {})

/**
 * The two-option sheet in the form the order detail calls it: firstButtonName is the secondary
 * ("No") button and secondButtonName the main one; closeListener gets the main button's action,
 * actionListener the cancel button and dismissListener the sheet's dismissal.
 */
internal fun androidx.appcompat.app.AppCompatActivity.showMultipleOptionBottomSheet(
    title: String?,
    showButtonCancel: Boolean,
    firstButtonName: String,
    secondButtonName: String,
    closeListener: (String) -> Unit,
    actionListener: () -> Unit,
    dismissListener: () -> Unit,
    globalCancelable: Boolean,
) = showMultipleOptionBottomSheet(
    title = title,
    showButtonCancel = showButtonCancel,
    secondNameButton = firstButtonName,
    nameButton = secondButtonName,
    action = closeListener,
    cancel = actionListener,
    cancelDismiss = dismissListener,
    globalCancelable = globalCancelable,
)

/** A price text; without showUsd the " USD" code is left out. */
internal fun String.buildPriceSpannableWithDefaults(showUsd: Boolean): CharSequence =
    (if (showUsd) this else replace(" USD", "")).buildPriceSpannableWithDefaults()
