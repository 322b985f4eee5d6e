package androidx.fragment.app

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter
import io.reactivex.functions.Consumer

/** Consumer lambda: the liveness answer for a selfie frame goes to the presenter with that frame. */
class f_2(@JvmField val a: SelfiePresenter, @JvmField val b: FaceProcessingUtils.DetectionData) : Consumer<Any?> {

    override fun accept(value: Any?) {
        SelfiePresenter.onFaceAddedSafely(a, b, value as ResponseAddFace)
    }
}
