/*
 * Adapts one object to several callback interfaces, so a single class can serve as an Rx consumer,
 * an Rx function, a Play Services failure listener, a double predicate and a two-argument
 * consumer. The Rx `accept` and `apply` methods switch on `kind` to pick a static helper, casting
 * `target` and the incoming value to the types that helper expects. A mismatched `kind` and
 * `target` therefore fails with a cast exception at call time. `onFailure`, `test` and the
 * two-argument `accept` ignore `kind`.
 */
package com.telrofen.welcome_sdk

import android.content.Intent
import android.util.Log
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.data.remote.beans.Flow
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter
import com.zennetra.android_app.presentation.ui.IntroActivity
import com.zennetra.android_app.presentation.ui.OnboardingActivity
import com.zennetra.android_app.utils.NoOpIntentAction
import java9.util.function.BiConsumer
import java9.util.function.DoublePredicate
import java9.util.function.ToIntFunction

/**
 * Shared callback adapter; [kind] selects the method a callback is forwarded to,
 * with [target] passed along as its receiver.
 */
class ForwardingAdapter(val kind: Int, val target: Any?) : io.reactivex.functions.Consumer<Any?>, com.google.android.gms.tasks.OnFailureListener, DoublePredicate, BiConsumer<Any?, Any?>,
    io.reactivex.functions.Function<Any?, Any?> {

    /**
     * Kinds 0 to 4 each call a fixed helper, and any other value falls through to the recording
     * tick. For example, kind 2 with a Long of 500 calls attachView2 on the target presenter with
     * 500.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> IncodeWelcome.deliverFetchedFlow(target as IncodeWelcome.FetchFlowListener, t as Flow)
            1 -> IncodeWelcome.deliverDeleteUserError(target as IncodeWelcome.DeleteUserListener, t as Throwable)
            2 -> BaseValidationPresenter.attachView2(target as BaseValidationPresenter, t as Long)
            3 -> SelfieActivity.invoke(target as SelfieActivity, t as Long)
            4 -> SelfiePresenter.onDetectionData(target as SelfiePresenter, t as FaceProcessingUtils.DetectionData)
            else -> VideoRecordingPresenter.onRecordingTick(target as VideoRecordingPresenter, t as Long)
        }
    }

    /**
     * Kind 1 treats `target` as a String argument rather than an owning object. Unlisted kinds go
     * to the interviewer-info handler.
     */
    override fun apply(t: Any): Any? {
        return when (kind) {
            0 -> IncodeWelcome.processFlowAndExecute0(target as IncodeWelcome, t as ResponseOCRData)
            1 -> IncodeWelcome.checkSuccessfulDriverLicenseAnalysis3(target as String, t as String)
            2 -> SelfieActivity.mirrorImage(target as SelfieActivity, t)
            3 -> BackId.apply0(target as BackId, t as ScanResult)
            4 -> FrontId.verticalFlip(target as FrontId, t as Long)
            else -> VideoConferencePresenter.onInterviewerInfo(
                target as VideoConferencePresenter,
                t as ResponseGetInterviewerInfo
            )
        }
    }

    /**
     * Expects `target` to be an IntroActivity whatever `kind` is.
     */
    override fun onFailure(p1: Exception) {
        val activity = target as IntroActivity
        // A stored pending intent is started as is. Only when it is null is a new
        // OnboardingActivity intent built, passed to NoOpIntentAction, and started.
        activity.pendingIntent?.let {
            activity.startActivity(it)
            // The let block yields a non-null Unit, so the elvis branch cannot also run after the
            // pending intent starts.
            Unit
        } ?: Intent(activity, OnboardingActivity::class.java).also { NoOpIntentAction.instance.invoke(it) }.run {
            activity.startActivity(this)
        }
        // Logged after navigation. A null message is logged as the text "null".
        Log.e("error", p1.message.toString())
    }

    /**
     * Returns the inverse of the wrapped predicate for every `kind`.
     */
    override fun test(value: Double): Boolean {
        return when (kind) {
            else -> (target as DoublePredicate).negate().test(value)
        }
    }

    /**
     * Accumulates into a LongArray of at least two slots, with a running sum in slot 0 and a count
     * in slot 1. For example, [10, 2] with applyAsInt(u) = 5 becomes [15, 3].
     */
    override fun accept(t: Any?, u: Any?) {
        when (kind) {
            else -> { val a = t as LongArray; a[0] += (target as ToIntFunction<Any?>).applyAsInt(u).toLong(); a[1]++ }
        }
    }
}
