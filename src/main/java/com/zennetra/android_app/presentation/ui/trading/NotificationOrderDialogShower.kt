/*
 * Click callback that takes a notification id, puts it in the dialog's arguments under "id" and
 * shows the order notification dialog through the activity's fragment manager under a fixed tag.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.os.Bundle
import com.zennetra.android_app.presentation.ui.trading.dialog.NotificationOrderTrading

class NotificationOrderDialogShower(private val activity: NotificationsActivity) :
    (String) -> Unit {
    override fun invoke(str: String) {
        val notificationOrderDialog = NotificationOrderTrading().apply {
            arguments = Bundle().also { bundle ->
                bundle.putString("id", str)
            }
        }

        notificationOrderDialog.show(
            activity.supportFragmentManager,
            "NotificationOrderTrading"
        )
    }
}
