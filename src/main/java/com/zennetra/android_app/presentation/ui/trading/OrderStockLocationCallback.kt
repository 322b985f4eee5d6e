/*
 * Handles the result of a location lookup on the order screen. It first dismisses the progress
 * dialog, then either submits the order with the coordinates or shows an alert. When no latitude
 * came back, the alert's action asks for location permission again. Both recurrent order types go
 * through the activity's recurrent submission, and every other type becomes a SendOrderAction sent
 * to the view model.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.DateUtils2
import app.viewmodel.trading.SendOrderAction
import app.viewmodel.trading.send

class OrderStockLocationCallback(private val activity: OrderStockActivity) : Function2<String, String, Unit> {

    override fun invoke(lat: String, lng: String) {
        activity.dismissDialog()
        // An empty latitude is treated as a failed lookup; the longitude is not checked.
        if (lat.isNotEmpty()) {
            when (activity.orderType) {
                OrderType.RECURRENT_INVEST -> {
                    OrderStockActivity.submitRecurrentOrder(activity, lat, lng)
                }
                OrderType.RECURRENT_STOCK_INVEST -> {
                    OrderStockActivity.submitRecurrentOrder(activity, lat, lng)
                }
                else -> {
                    // The expiry is reformatted for the server only when it parses; otherwise an
                    // empty string is sent.
                    val expired = activity.dataOrderType?.expired?.let { DateUtils2.parseSylenoDate(it) }
                    val expiredDate = if (expired != null) DateUtils2.formatServer(expired) else ""

                    // Limit price, estimated cost and order-type value each default to 0.0 when
                    // the order-type data or that field is missing.
                    activity.viewModel.send(SendOrderAction(
                        activity.viewModel,
                        activity.orderType,
                        activity.company.id,
                        activity.amount,
                        lat,
                        lng,
                        activity.dataOrderType?.limitPrice?.toDouble() ?: 0.0,
                        activity.dataOrderType?.estimatedCost?.toDouble() ?: 0.0,
                        activity.dataOrderType?.nameOrderType?.toDouble() ?: 0.0,
                        expiredDate,
                        activity.viewModel.isNotDriveWealthAccount()
                    ))
                }
            }
        } else {
            AndroidUiUtils.showSimpleAcceptDialogDefaults(
                activity,
                2132019319,
                SimpleAlertDialog.AlertType.ALERT,
                OrderStockRequestLocationPermission(activity)
            )
        }
    }
}
