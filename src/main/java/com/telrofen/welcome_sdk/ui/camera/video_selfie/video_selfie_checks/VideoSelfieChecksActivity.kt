/*
 * Shows a short list of what the user will be asked to do in the video selfie before recording
 * starts, each row an icon and a text resource. safeOnCreate inflates the layout, fills a
 * VideoSelfieChecksAdapter with two VideoSelfieIntroCheck rows and wires the start button.
 * onViewClick then disables the button, and startRecording opens VideoSelfieActivity and finishes
 * this screen.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.ViewClickListener

/**
 * Lists what the video selfie will check before it starts; the start button opens the recording.
 */
class VideoSelfieChecksActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.VIDEO_SELFIE_TUTORIAL

    override val module: Modules = Modules.VIDEO_ONBOARDING

    private lateinit var binding: OnboardSdkVideoSelfieChecksBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // The binding has to be assigned before setContentView and before any other use of
        // binding, because reading an unset lateinit property throws.
        binding = OnboardSdkVideoSelfieChecksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = VideoSelfieChecksAdapter()
        adapter.addItems(
            listOf(
                VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_face_capture, R.string.onboard_sdk_video_selfie_center_face_in_frame),
                VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_tap_to_speak, R.string.onboard_sdk_video_selfie_say_out_loud),
            )
        )
        // A RecyclerView shows no rows without a layout manager; this gives a plain vertical list.
        binding.checksList.layoutManager = LinearLayoutManager(this)
        binding.checksList.adapter = adapter
        binding.startButton.setOnClickListener(ViewClickListener(1, this))
    }

    private fun startRecording() {
        startActivity(Intent(this, VideoSelfieActivity::class.java))
        // Finishing here takes this screen off the back stack, so Back from the recording does not
        // come back to the checks.
        finish()
    }

    companion object {
        /** The start button was tapped: the recording opens in place of this screen. */
        @JvmStatic
        fun onViewClick(activity: VideoSelfieChecksActivity, view: View) {
            // Disabling the tapped view first means a quick second tap cannot start a second
            // VideoSelfieActivity.
            view.isEnabled = false
            activity.startRecording()
        }
    }
}
