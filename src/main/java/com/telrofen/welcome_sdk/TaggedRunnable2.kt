/*
 * An RxJava Action that holds three untyped arguments and, when run, casts them and forwards them
 * to the target its tag selects. Tag 0 goes to IncodeWelcome, tag 1 to VideoUploadJobService and
 * any other tag to ValidationPresenter.saveBitmap. The arguments must be given in the order of the
 * target's parameters, and a wrong type throws only when the action runs.
 */
package com.telrofen.welcome_sdk

import android.app.job.JobParameters
import android.graphics.Bitmap
import com.telrofen.welcome_sdk.commons.VideoUploadJobService
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationPresenter
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.functions.Action
import java.io.File

/**
 * Shared action implementation; [tag] selects which body runs.
 */
class TaggedRunnable2(
    @JvmField val tag: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
) : Action {
    override fun run() {
        when (tag) {
            0 -> IncodeWelcome.flushBufferedSessionConfig(this.arg1 as IncodeWelcome, this.arg2 as OnboardingSessionListener, this.arg3 as SessionConfig)
            1 -> VideoUploadJobService.processJob(this.arg1 as VideoUploadJobService, this.arg2 as JobParameters, this.arg3 as kotlin.jvm.internal.Ref.BooleanRef)
            else -> ValidationPresenter.saveBitmap(this.arg1 as Bitmap, this.arg2 as File, this.arg3 as DocumentType)
        }
    }
}
