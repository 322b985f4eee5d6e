package com.zennetra.android_app.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.views.SimpleAlertDialog

/*
 * The helpers of this package in the call forms some screens use: the receiver passed as first
 * argument, a property instead of a call, or an extension instead of a plain function. Each one
 * only hands over to the helper it names.
 */

fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/** True when the device has a network connection (property form of isNetworkAvailable()). */
val Context.isNetworkAvailable: Boolean
    get() = isNetworkAvailable()

@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

fun getPrefBoolean(context: Context, preferences: String, key: String): Boolean =
    context.getPrefBoolean(preferences, key)

fun putPrefBoolean(context: Context, preferences: String, key: String, isValue: Boolean) =
    context.putPrefBoolean(preferences, key, isValue)

fun setDebouncedClickListener(view: View, onClick: (View) -> Unit) = view.setDebouncedClickListener(onClick)

fun showErrorWithIcon(layout: TextInputLayout, errorMessage: String) = layout.showErrorWithIcon(errorMessage)

fun clearError(layout: TextInputLayout) = layout.clearError()

fun Button.disableButton() = disableButton(this)

fun Button.enableButton() = enableButton(this)

fun askPriceOrZero(info: StockPriceInfo?): Double = info.askPriceOrZero()

fun bidPriceOrZero(info: StockPriceInfo?): Double = info.bidPriceOrZero()

/**
 * The alert of the hosting activity, shown from a fragment; onContinueAction runs when the
 * primary button is pressed. Without an AppCompatActivity host nothing is shown.
 */
fun Fragment.showAlertDialog(
    message: String,
    type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
    onContinueAction: () -> Unit = NoOpAction,
) {
    (activity as? AppCompatActivity)?.showAlertDialog(message, type, action = onContinueAction)
}
