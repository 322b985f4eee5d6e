/*
 * Adapts calls from RxJava's Function, BiFunction and Consumer and from SwipeRefreshLayout's
 * refresh listener into calls on the object held in target. The single-argument accept and apply
 * choose a handler by kind, while onRefresh and the two-argument apply ignore kind. Each branch
 * casts target and p to the types its handler needs, so a wrong kind/target pairing fails with a
 * ClassCastException when the callback fires, not when the adapter is built.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Bitmap
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationContract
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Done
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter
import com.zennetra.android_app.presentation.ui.trading.NotificationsActivity
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import app.viewmodel.trading.LoadNotificationsLauncher as LoadNotificationsTask
import java.io.File
import kotlin.jvm.functions.Function2

// One class for several callbacks; kind selects which handler of target runs.
class CallbackAdapter(@JvmField val kind: Int, @JvmField val target: Any?) :
        Function<Any?, Any?>, BiFunction<Any?, Any?, Any?>, Consumer<Any?>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kinds 2 to 5 each map to one handler; every other kind, including 0 and 1, falls through to
     * handleRecordedFile, so p must then be a File. Casts to Long? let p be null, while the
     * Bitmap, Throwable and File casts throw on null.
     */
    override fun accept(p: Any?) {
        when (kind) {
            2 -> { ValidationActivity.resultError(target as ValidationActivity, p as Long?) }
            3 -> { (target as BaseValidationContract.View).onImageTaken(p as Bitmap) }
            4 -> { Done.resultError(target as Done, p as Long?) }
            5 -> { VoiceConsent.resultError(target as VoiceConsent, p as Throwable) }
            else -> { VideoRecordingPresenter.handleRecordedFile(target as VideoRecordingPresenter, p as File) }
        }
    }

    /**
     * Kinds 0, 1 and 2 are mapped explicitly; any other value goes to BackId.handleFaceError and
     * requires p to be a Throwable. The handler's return value becomes the Function's result.
     */
    override fun apply(p: Any): Any? = when (kind) {
        0 -> { IncodeWelcomeRepository.initFlow(target as IncodeWelcomeRepository, p as ResponseOnboardingStart) }
        1 -> { (target as CameraPreview).getSinglePreviewFrameSynchronous(p as ByteArray) }
        2 -> { BaseValidationPresenter.handleCheckResult(target as BaseValidationPresenter, p as Boolean?) }
        else -> { BackId.handleFaceError(target as BackId, p as Throwable) }
    }

    /**
     * Used only as a refresh listener, so kind is not consulted and target must be a
     * NotificationsActivity.
     */
    override fun onRefresh() {
        with(target as NotificationsActivity) {
            val notificationsPresenter = presenter
            // The page is reset before load is called, so the load that follows starts from page
            // 1.
            notificationsPresenter.page = 1
            notificationsPresenter.load(LoadNotificationsTask(notificationsPresenter))
        }
    }

    /**
     * kind is ignored here; target must be a Function2, which getCReq receives together with both
     * arguments.
     */
    override fun apply(p: Any, p1: Any): Any =
        DelayedOnboardingRepository.getCReq(target as Function2<Any?, Any?, Any?>, p, p1)
}
