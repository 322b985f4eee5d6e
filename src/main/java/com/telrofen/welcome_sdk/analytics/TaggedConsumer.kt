/*
 * Wraps a caller's function so it can be passed where an RxJava Consumer or a Play services
 * OnSuccessListener is expected. As a Consumer, the tag picks which static helper receives the
 * function together with the emitted value. As a success listener, it calls the function directly
 * and ignores the tag.
 */
package com.telrofen.welcome_sdk.analytics

import com.google.android.gms.tasks.OnSuccessListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationPresenter
import com.telrofen.welcome_sdk.ui.name.NamePresenter
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter
import com.telrofen.welcome_sdk.ui.tax_id_validation.ValidatingTaxIdPresenter
import com.zennetra.android_app.presentation.ui.IntroActivity
import io.reactivex.functions.Consumer
/**
 * Shared consumer implementation; [tag] selects which body runs.
 */
class TaggedConsumer(
    @JvmField val function: (Any?) -> Unit,
    @JvmField val tag: Int
) : Consumer<Any?>, OnSuccessListener<Any?> {

    /**
     * Tags 0 to 6 each select their own helper; every other tag, negatives included, goes to
     * ValidatingTaxIdPresenter.
     */
    override fun accept(value: Any?) {
        when (tag) {
            0 -> ExternalEventTracker.invokeCallback(this.function, value)
            1 -> EventUtils.invokeCallback(this.function, value)
            2 -> ApproveActivity.invokeCallback(this.function, value)
            3 -> VideoStreamingManager.startSession(this.function, value)
            4 -> GeolocationPresenter.consumeGeolocationAuthorizationResult(this.function, value)
            5 -> NamePresenter.consumeScaledAndCroppedImage(this.function, value)
            6 -> FaceMatchPresenter.consumeFaceDetection(this.function, value)
            else -> ValidatingTaxIdPresenter.validatingTaxIdPresenter(this.function, value)
        }
    }

    override fun onSuccess(value: Any?) {
        val MAX_SIZE_BYTES = IntroActivity.MAX_SIZE_BYTES
        // The value reaches the function unchanged, including null.
        function.invoke(value)
    }
}
