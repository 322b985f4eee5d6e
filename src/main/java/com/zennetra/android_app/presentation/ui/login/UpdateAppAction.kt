package com.zennetra.android_app.presentation.ui.login

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri

/**
 * The update button of the login screen's update prompt: like the first screen's update dialog,
 * it opens the app's store listing and ends the task, since this version may not sign in.
 */
class UpdateAppAction(private val activity: AppCompatActivity) : (String) -> Unit {
    override fun invoke(option: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            "https://play.google.com/store/apps/details?id=${activity.packageName}".toUri()
        )
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
