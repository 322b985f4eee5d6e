package com.zennetra.android_app.presentation.ui.trading

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.zennetra.android_app.domain.entities.trading.SimpleCompany
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showAlertDialog
import com.zennetra.android_app.utils.showSimpleBottomSheetWithOptions

/** The company id of a related company: the id it is followed by. */
val SimpleCompany.id: String
    get() = followId.toString()

/**
 * The message sheet in the form the trading screens call it: showClose shows the close button and
 * listener runs with the action name of the pressed button.
 */
fun AppCompatActivity.showSimpleBottomSheetWithOptions(
    message: String?,
    showClose: Boolean,
    listener: (String) -> Unit,
) = showSimpleBottomSheetWithOptions(
    message = message,
    showButtonCancel = showClose,
    action = listener,
)

/**
 * The alert in the form the order screens call it: the message and the button text come from the
 * resources, and onAccept runs when the button is pressed.
 */
fun AppCompatActivity.showAlertDialog(
    @StringRes messageRes: Int,
    type: SimpleAlertDialog.AlertType2,
    @StringRes primaryRes: Int,
    onAccept: () -> Unit,
) = showAlertDialog(
    message = getString(messageRes),
    type = type,
    primaryRes = primaryRes,
    action = onAccept,
)

/**
 * Observes a LiveData of optional values with an observer of present ones: a null value is
 * skipped.
 */
fun <T : Any> observeLiveData(
    owner: androidx.lifecycle.LifecycleOwner,
    liveData: androidx.lifecycle.LiveData<T?>,
    function: (T) -> Unit,
) = liveData.observe(owner) { value -> if (value != null) function(value) }

/** Whether the account is not of the DriveWealth kind, in the call form the order screens use. */
fun app.viewmodel.trading.BuyStockViewModel.isNotDriveWealthAccount(): Boolean = isNotDriveWealthAccount
