/*
 * Receives push messages through a CleverTap FCM listener service, posts its own high-priority
 * notification in two cases, and passes everything else to the base service. A message with data
 * is copied into a PushNotification by writing the data map to JSON and reading it back with Gson.
 * If its app field matches the single value checked here, a fixed support-chat notification is
 * shown; otherwise, or on any parsing failure, the base class handles the message. A message
 * without data is shown with its own notification title and body. Both paths open
 * PublicChatActivity when the app is in the foreground and IntroActivity otherwise, post on the
 * Default channel and use notification id 0.
 */
package com.zennetra.android_app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.clevertap.android.sdk.pushnotification.fcm.FcmMessageListenerService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.push.PushNotification
import com.zennetra.android_app.presentation.ui.IntroActivity
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.utils.AppForegroundTracker

class MyFirebaseMessagingService : FcmMessageListenerService() {

    /**
     * Holds the title and text of the notification being built; both paths share these fields and
     * reassign them for each message.
     */
    private var notificationTitle = "Pluvia"
    private var messageBody = "Nueva Notificación"

    // Shows a support chat notification; any other data message is handed to the base service
    private fun showSupportNotification(notification: PushNotification, message: RemoteMessage) {
        // Only data messages whose app value equals this literal get the support notification; a
        // null app fails the comparison and goes to the base class.
        if (notification.app == "YOUR_APP_ID") {
            var clickIntent = Intent(this, IntroActivity::class.java)
            // Foreground state is checked when the message arrives, so the target activity is
            // fixed at that moment, not when the user taps.
            if (AppForegroundTracker.INSTANCE.isInForeground) {
                clickIntent = Intent(this, PublicChatActivity::class.java)
            }
            // CLEAR_TOP finishes any activities above an existing instance of the target in its
            // task instead of stacking another copy on top.
            clickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Android 12 and later require a mutability flag on PendingIntents; request code 0 is
            // the same in both paths.
            val pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, clickIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            notificationTitle = "Nuevo mensaje"
            messageBody = "\uD83D\uDCAC El equipo de soporte te ha enviado un mensaje, ¡revisa tu chat!"
            val channelId = "Default"
            val builder = NotificationCompat.Builder(this, channelId)
            builder.setSmallIcon(R.drawable.ic_small_notification)
            builder.setColor(ContextCompat.getColor(this, R.color.ci_green))
            builder.setContentTitle(notificationTitle)
            builder.setContentText(messageBody)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setAutoCancel(true)
            builder.setContentIntent(pendingIntent)
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Default channel",
                    NotificationManager.IMPORTANCE_HIGH
                )
                manager.createNotificationChannel(channel)
            }
            // Id 0 makes each new notification replace the one currently shown rather than add
            // another.
            manager.notify(0, builder.build())
        } else {
            super.onMessageReceived(message)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.isNotEmpty()) {
            try {
                // Gson writes the string map as a flat JSON object, so PushNotification fields are
                // filled from keys of the same name and absent keys leave their fields unset.
                val data = Gson().toJson(remoteMessage.data)
                val notification = Gson().fromJson(data, PushNotification::class.java)
                showSupportNotification(notification, remoteMessage)
            } catch (e: Exception) {
                // Any exception here, including a malformed payload, still hands the message to
                // the base service.
                e.printStackTrace()
                super.onMessageReceived(remoteMessage)
            }
        } else {
            var clickIntent = Intent(this, IntroActivity::class.java)
            if (AppForegroundTracker.INSTANCE.isInForeground) {
                clickIntent = Intent(this, PublicChatActivity::class.java)
            }
            clickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, clickIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // With no data payload, the title and body come from the message's notification part.
            notificationTitle = remoteMessage.notification?.title.toString()
            messageBody = remoteMessage.notification?.body.toString()

            val channelId = "Default"
            val builder = NotificationCompat.Builder(this, channelId)
            builder.setSmallIcon(R.drawable.ic_small_notification)
            builder.setColor(ContextCompat.getColor(this, R.color.ci_green))
            builder.setContentTitle(notificationTitle)
            builder.setContentText(messageBody)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setAutoCancel(true)
            builder.setContentIntent(pendingIntent)
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Default channel",
                    NotificationManager.IMPORTANCE_HIGH
                )
                // Repeating this for an existing id creates no second channel; the importance
                // given here takes effect only when the channel is first created.
                manager.createNotificationChannel(channel)
            }
            manager.notify(0, builder.build())
        }
    }
}
