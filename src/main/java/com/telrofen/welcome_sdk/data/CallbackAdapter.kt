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
import ho.c_2
import ho.f_2
import ho.n_2
import notifications.LoadNotificationsTask
import java.io.File

// One class for several callbacks; kind selects which handler of target runs.
class CallbackAdapter(@JvmField val kind: Int, @JvmField val target: Any?) :
        n_2, o9.h_2, c_2, f_2, SwipeRefreshLayout.OnRefreshListener {

    override fun accept(p: Any?) {
        when (kind) {
            2 -> { ValidationActivity.resultError(target as ValidationActivity, p as Long?) }
            3 -> { (target as BaseValidationContract.View).onImageTaken(p as Bitmap) }
            4 -> { Done.resultError(target as Done, p as Long?) }
            5 -> { VoiceConsent.resultError(target as VoiceConsent, p as Throwable) }
            else -> { VideoRecordingPresenter.handleRecordedFile(target as VideoRecordingPresenter, p as File) }
        }
    }

    override fun apply(p: Any?): Any? = when (kind) {
        0 -> { IncodeWelcomeRepository.initFlow(target as IncodeWelcomeRepository, p as ResponseOnboardingStart) }
        1 -> { (target as CameraPreview).getSinglePreviewFrameSynchronous(p as ByteArray) }
        2 -> { BaseValidationPresenter.handleCheckResult(target as BaseValidationPresenter, p as Boolean?) }
        else -> { BackId.handleFaceError(target as BackId, p as Throwable) }
    }

    override fun onRefresh() {
        with(target as NotificationsActivity) {
            val notificationsPresenter = presenter
            notificationsPresenter.page = 1
            notificationsPresenter.load(LoadNotificationsTask(notificationsPresenter))
        }
    }

    override fun onSuccess(t: Any?) {
        with(target as j9.k_2) {
            val pushTypes = d
            pushTypes.addAll(a)
            for (provider in c) {
                pushTypes.remove(provider.pushType)
            }
        }
    }

    override fun apply(p: Any?, p1: Any?): Any? =
        DelayedOnboardingRepository.getCReq(target as vq.o_2, p, p1)
}
