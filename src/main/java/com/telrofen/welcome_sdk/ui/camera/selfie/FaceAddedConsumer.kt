package com.telrofen.welcome_sdk.ui.camera.selfie

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import io.reactivex.functions.Consumer

/** Consumer lambda: the liveness answer for a selfie frame goes to the presenter with that frame. */
class FaceAddedConsumer(@JvmField val presenter: SelfiePresenter, @JvmField val detectionData: FaceProcessingUtils.DetectionData) : Consumer<Any?> {

    override fun accept(value: Any?) {
        SelfiePresenter.onFaceAddedSafely(presenter, detectionData, value as ResponseAddFace)
    }
}
