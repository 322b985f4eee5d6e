/*
 * Hosts the video selfie flow. On the first creation it makes a presenter if none is set, inflates
 * the layout and adds a new VideoRecordingFragment to the fragment container. The fragment reports
 * back through the listener callbacks. Each callback ends in publish, which hands the result to
 * the presenter and then closes the activity.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.os.Bundle
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment

/**
 * Hosts the video selfie recording (VideoRecordingFragment) and publishes its result through the
 * presenter once the recording is over.
 */
class VideoSelfieActivity : BaseActivity(), VideoSelfieContract.View, VideoRecordingFragment.VideoRecordingListener {

    override val screenName: ScreenName = ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD

    override val module: Modules = Modules.VIDEO_ONBOARDING

    @JvmField
    var presenter: VideoSelfiePresenter? = null

    var binding: OnboardSdkActivityVideoSelfieBinding? = null
        private set

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // The field is public, so a presenter set from outside is kept; one is built only while
        // the field is still null.
        if (presenter == null) {
            presenter = VideoSelfiePresenter(this)
        }
        val viewBinding = OnboardSdkActivityVideoSelfieBinding.inflateVideoSelfie(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        // Only a fresh start adds the fragment. After recreation the fragment manager restores the
        // one already there, and adding another would stack a second recording fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, VideoRecordingFragment())
                .commit()
        }
    }

    override fun onFinishConcatAudioVideo(result: VideoSelfieResult) {
        publish(result)
    }

    override fun onFinishUsingCamera(result: VideoSelfieResult?) {
        // A null result from the fragment is published as a plain SUCCESS result.
        publish(result ?: VideoSelfieResult(ResultCode.SUCCESS))
    }

    private fun publish(result: VideoSelfieResult) {
        // The result is handed on before finish is called. With no presenter, the activity only
        // finishes.
        presenter?.publishResult(result)
        finish()
    }

    companion object {
        // Entries of the merged consumer classes: they hand the value to the function.

        @JvmStatic
        fun invokeConsumer(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeAction(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }
    }
}
