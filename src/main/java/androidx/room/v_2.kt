package androidx.room

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

import androidx.work.impl.background.systemalarm.c_2

import com.google.android.material.textfield.q_2
import com.google.firebase.messaging.FirebaseMessaging
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity
import com.zennetra.android_app.presentation.ui.movements.cacao.WelcomeCacaoFragment

import bindings.FragmentWelcomeCacaoBinding
import core.ProxyNotificationSetup
import tasks.TaskResults
import tasks.TaskSource

/**
 * Runs one action chosen by a, casting b to the type that branch expects.
 */
class v_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when(a){
            0->{
                androidx.activity.m_2.g(b)
                // the lambda's receiver is null here, so this branch always throws
                throw NullPointerException()
            }
            1->{
                c_2.b(b as c_2)
            }
            2->{
                val dropDownBox = b as q_2
                // The popup's current showing state is passed to t and also kept in m.
                val expanded = dropDownBox.h.isPopupShowing
                dropDownBox.t(expanded)
                dropDownBox.m = expanded
            }
            3->{
                val application: Context = (b as FirebaseMessaging).d
                // Uses the given context when applicationContext is null.
                var app: Context = application.applicationContext?:application

                // When proxy_notification_initialized is already true in this preferences file,
                // the rest of the branch is skipped.
                if (app.getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)) {
                    return
                }

                // Delegation defaults to true. Only a manifest meta-data entry with this key
                // changes it, and a missing package keeps the default.
                var shouldDelegate = true
                try {
                    val applicationContext = application.applicationContext
                    val packageManager = applicationContext.packageManager
                    if (packageManager != null) {
                        val appInfo: ApplicationInfo? =
                            packageManager.getApplicationInfo(
                                applicationContext.packageName, PackageManager.GET_META_DATA
                            )
                        if (appInfo != null) {
                            val metaData = appInfo.metaData
                            if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                shouldDelegate = appInfo.metaData.getBoolean(
                                    "firebase_messaging_notification_delegation_enabled"
                                )
                            }
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    shouldDelegate = true
                }

                // Below API 29 no proxy setup runs, and the completed task is dropped.
                if (Build.VERSION.SDK_INT < 29) {
                    TaskResults.completed(null)
                }

                else {
                    // The task goes to ProxyNotificationSetup and is not returned from this
                    // branch.
                    val task = TaskSource<Any>()

                    ProxyNotificationSetup(application, shouldDelegate, task).run()
                }


            }
            4->{
                ValidationActivity.runAction(b as Runnable)
            }
            5->{
                SelfieActivity.captureImage(b as SelfieActivity)
            }
            6->{
                VideoRecordingFragment.clearCamera(b as VideoRecordingFragment)
            }
            7->{
                IDTypeChooserActivity.onPostedAction(b as IDTypeChooserActivity)
            }
            else->{
                // The animation file is set before playAnimation, so playback uses the new file.
                with((b as WelcomeCacaoFragment)){
                    (binding() as FragmentWelcomeCacaoBinding).animationView.setAnimation("StepApertura.json")
                    (binding() as FragmentWelcomeCacaoBinding).animationView.playAnimation()
                }
            }
        }
    }

}
