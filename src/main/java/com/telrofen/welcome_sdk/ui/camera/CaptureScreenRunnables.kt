package com.telrofen.welcome_sdk.ui.camera



import androidx.room.binding
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity
import com.zennetra.android_app.presentation.ui.movements.cacao.WelcomeCacaoFragment

import app.ui.binding.LottieButtonBinding as FragmentWelcomeCacaoBinding

/**
 * Runnables the capture screens post: id picks the action, target is cast to the type that branch expects.
 */
class CaptureScreenRunnables(@JvmField val id: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when(id){
            // 1 to 3 were library internals (WorkManager SystemAlarmDispatcher, Material dropdown
            // delegate, Firebase proxy-notification setup)
            0->{
                java.util.Objects.requireNonNull(target)
                // the lambda's receiver is null here, so this branch always throws
                throw NullPointerException()
            }
            4->{
                ValidationActivity.runAction(target as Runnable)
            }
            5->{
                SelfieActivity.captureImage(target as SelfieActivity)
            }
            6->{
                VideoRecordingFragment.clearCamera(target as VideoRecordingFragment)
            }
            7->{
                IDTypeChooserActivity.onPostedAction(target as IDTypeChooserActivity)
            }
            else->{
                // The animation file is set before playAnimation, so playback uses the new file.
                with((target as WelcomeCacaoFragment)){
                    (binding() as FragmentWelcomeCacaoBinding).animationView.setAnimation("StepApertura.json")
                    (binding() as FragmentWelcomeCacaoBinding).animationView.playAnimation()
                }
            }
        }
    }

}
