package com.telrofen.welcome_sdk.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView
import com.telrofen.welcome_sdk.views.IncodeButton

/** View binding of the video-selfie tutorial screen, built from the views the activity looks up. */
class TutorialVideoSelfieBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnContinue: IncodeButton,
    @JvmField val lottieAnimationView: IncodeLottieAnimationView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
