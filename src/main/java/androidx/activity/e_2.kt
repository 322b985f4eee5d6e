package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import b5.g_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.telrofen.welcome_sdk.ui.camera.CameraActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationContractSignFragment
import l3.h_2

class e_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            //invalidateMenu
            0 -> (b as k_2).invalidateMenu()
            //recreate
            1 -> {
                val activity = b as Activity
                // A finishing activity is never recreated.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // Below API 28 the relaunch goes through the reflective handles of h_2;
                    // any failure falls back to a plain recreate()
                    val recreated = kotlin.run recreate@{
                        // API 28 and above use recreate() directly.
                        if (sdk >= 28) {
                            activity.recreate()
                            return@recreate true
                        }
                        val isApi26Or27 = sdk == 26 || sdk == 27
                        val requestRelaunch = h_2.f
                        // && binds tighter than ||. The code bails out on API 26 or 27 without the
                        // relaunch method, or on any level when both h_2.e and h_2.d are null.
                        if (isApi26Or27 && requestRelaunch == null || h_2.e == null && h_2.d == null) {
                            return@recreate false
                        }
                        val token: Any
                        val activityThread: Any
                        val application: Application
                        val callbacks: h_2.a_2
                        try {
                            // A null token or thread yields false, which leads to a plain
                            // recreate() below.
                            token = h_2.c.get(activity) ?: return@recreate false
                            activityThread = h_2.b.get(activity) ?: return@recreate false
                            application = activity.application
                            callbacks = h_2.a_2(activity)
                            // Callbacks are registered before the relaunch so they see it. Any
                            // failure up to here yields false.
                            application.registerActivityLifecycleCallbacks(callbacks)
                        } catch (e: Throwable) {
                            return@recreate false
                        }
                        val handler = h_2.g
                        try {
                            handler.post(l3.e_2(callbacks, token))
                            try {
                                if (isApi26Or27) {
                                    // The arguments are positional and must match the reflected
                                    // method's parameter list exactly.
                                    requestRelaunch.invoke(
                                        activityThread, token, null, null, 0, false, null, null, false, false
                                    )
                                } else {
                                    activity.recreate()
                                }
                            } finally {
                                // This task is posted in finally, so it is queued even when the
                                // relaunch throws.
                                handler.post(l3.f_2(application, callbacks))
                            }
                        } catch (e: Throwable) {
                            return@recreate false
                        }
                        true
                    }
                    // Every false path ends in one plain recreate() call.
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }
            2 -> androidx.profileinstaller.c_2.b(b as Context, g_2(0), androidx.profileinstaller.c_2.a, false)

            3 -> {
                (b as SideSheetBehavior<*>.b_2).let {
                    it.b = false
                    it.`this$0`.let { behavior ->
                        val dragHelper = behavior.i
                        // While the drag helper is still settling, the same state is passed back
                        // to it. Otherwise b() runs only when behavior.h is 2.
                        if (dragHelper != null && dragHelper.h()) {
                            it.a(it.a)
                        } else if (behavior.h == 2) {
                            behavior.b(it.a)
                        }
                    }
                }
            }
            4 -> CameraActivity.M(b as CameraActivity)
            5 -> CameraFragment.v(b as CameraFragment)
            6 -> VideoRecordingFragment.b0(b as VideoRecordingFragment)
            else -> with(b as MigrationContractSignFragment) {
                (requireActivity() as androidx.appcompat.app.g_2).supportActionBar?.w()
                // The action bar is touched before finish() because requireActivity() is needed
                // for both.
                requireActivity().finish()
            }
        }
    }
}
