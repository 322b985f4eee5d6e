/*
 * Dispatches a posted action on the integer a, casting b to the type each branch needs. Branch 1
 * asks the Graph API whether app indexing is enabled and stores the answer in IndexingSession's
 * shared state. Branch 2 scans an activity's views and registers short, non-sensitive text views
 * for tracking. Branch 3 closes a QR scan screen, and any other value selects a bottom-navigation
 * item. Branches 1 and 2 do nothing when CrashGuard has blocked their class, and report throwables
 * to it.
 */
package androidx.room

import android.app.Activity
import android.os.Build
import android.os.Bundle

import com.facebook.GraphRequest
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity
import com.zennetra.android_app.presentation.ui.inside.InsideActivity

import com.facebook.internal.AttributionIdentifiers
import app.ui.binding.MainDrawerBaseBinding as ActivityInsideBinding
import crashguard.CrashGuard
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.HttpMethod
import com.facebook.FacebookSdk
import indexing.IndexingSession
import com.facebook.appevents.internal.AppEventUtility
import viewscan.ActivityViewScanner
import viewscan.ViewEventTracker
import viewscan.ViewTree

import java.util.Locale

import org.json.JSONArray

class x_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when(a){
            0->{
                val owner = this.b as y_2
                // the lambda's receiver is null here, so this branch always throws
                throw NullPointerException()
            }
            1->{
                val instance = b as String

                // When CrashGuard reports IndexingSession as blocked, nothing is sent and no
                // shared state changes.
                if (CrashGuard.isBlocked(IndexingSession::class.java)) {
                    return
                }

                try {
                    val data = Bundle()
                    val context = FacebookSdk.getApplicationContext()
                    val attributionIds = AttributionIdentifiers.getAttributionIdentifiers(context)
                    // Array order is fixed: model, attribution id, a constant "0", the emulator
                    // flag, then the locale as language_country, e.g. en_US. Missing values become
                    // empty strings.
                    val deviceInfo = JSONArray()

                        deviceInfo.put(if (Build.MODEL != null) Build.MODEL else "")
                        deviceInfo.put(if (attributionIds != null && attributionIds.attributionId != null) attributionIds.attributionId else "")
                        deviceInfo.put("0")
                        deviceInfo.put(if (AppEventUtility.isEmulator()) "1" else "0")

                        // Reading the locale from the app configuration may throw. Any exception
                        // leaves locale null, so the JVM default is used instead.
                        var locale: Locale? = null
                        try {
                            locale = FacebookSdk.getApplicationContext().resources.configuration.locale
                        } catch (e: Exception) {
                        }
                        val deviceLocale: Locale = locale ?: Locale.getDefault()
                        deviceInfo.put(deviceLocale.language + "_" + deviceLocale.country)
                        var extInfo = deviceInfo.toString()

                    data.putString("device_session_id", IndexingSession.deviceSessionId())
                    data.putString("extinfo", extInfo)

                    // The path is the string in b followed by /app_indexing_session, e.g.
                    // "123/app_indexing_session". Locale.US keeps the formatting the same on every
                    // device.
                    val request = GraphRequest(
                        null, String
                            .format(java.util.Locale.US, "%s/app_indexing_session", *arrayOf<Any>(instance)), data,
                        HttpMethod.POST, null
                    )
                    // executeAndWait blocks the current thread until the response arrives.
                    val response = request.executeAndWait()
                    val jsonObject = response.jsonObject

                    // A missing JSON body, a missing key or a false value all leave indexing
                    // disabled.
                    IndexingSession.enabled.set(jsonObject != null && jsonObject.optBoolean("is_app_indexing_enabled", false))

                    if (IndexingSession.enabled.get()) {
                        IndexingSession.tracker?.start()

                    } else {
                        IndexingSession.activeSession = null
                    }
                    // Reached only when no throwable occurs. A throwable goes to CrashGuard and
                    // leaves this flag unchanged.
                    IndexingSession.requestInProgress = false

                } catch (t: Throwable) {
                    CrashGuard.report(IndexingSession::class.java, t)
                }


            }
            2->{
                var instance = this.b as ActivityViewScanner
                if (!CrashGuard.isBlocked(ActivityViewScanner::class.java)) {
                    try {
                        val weakRootView = instance.activityReference
                        val rootView =
                            AppEventUtility.getRootView(weakRootView.get() as Activity?)
                        // The activity is held weakly. If it has been collected, get returns null
                        // and nothing is tracked.
                        val activity = weakRootView.get() as Activity?
                        if (rootView != null) {
                            if (activity != null) {
                                for (view in ViewTree.childViews(rootView)) {
                                    // Sensitive views are skipped, and only text of 1 to 300
                                    // characters is tracked. An empty label or a 301-character
                                    // text is ignored.
                                    if (!SensitiveUserDataUtils.isSensitiveUserData(view)) {
                                        val text = ViewTree.textOf(view)
                                        if (text.length > 0 && text.length <= 300) {
                                            ViewEventTracker.Registry.track(
                                                view,
                                                rootView,
                                                activity.localClassName
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    } catch (th: Throwable) {
                        // Exceptions are swallowed by the catch above. Only other throwables, such
                        // as errors, are reported here.
                        CrashGuard.report(ActivityViewScanner::class.java, th)
                    }
                }
            }
            3->{
                with(this.b as QRCodeScanActivity){
                    closeScreen()
                }
            }
            else->{
                // Any a other than 0 to 3 lands here and selects a fixed item id through the
                // activity's binding.
                var instance = this.b as InsideActivity
                (instance.binding() as ActivityInsideBinding).bottomNavigation.setSelectedItemId(2131362183)
            }
        }
    }

}
