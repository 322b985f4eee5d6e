package androidx.room



import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity
import com.zennetra.android_app.presentation.ui.movements.cacao.WelcomeCacaoFragment

import app.ui.binding.LottieButtonBinding as FragmentWelcomeCacaoBinding

/**
 * Runs one action chosen by a, casting b to the type that branch expects.
 */
class v_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when(a){
            // 1 to 3 were library internals (WorkManager SystemAlarmDispatcher, Material dropdown
            // delegate, Firebase proxy-notification setup)
            0->{
                com.telrofen.welcome_sdk.commons.utils.NullCheckAndHashOutlines.requireNonNull(b)
                // the lambda's receiver is null here, so this branch always throws
                throw NullPointerException()
            }
            4->{
                ValidationActivity.runAction(b as Runnable)
            }
            5->{
                SelfieActivity.captureImage(b as SelfieActivity)
            }
            6->{
                VideoRecordingFragment.clearCamera(b as VideoRecordingFragment)
            }
            7->{
                IDTypeChooserActivity.onPostedAction(b as IDTypeChooserActivity)
            }
            else->{
                // The animation file is set before playAnimation, so playback uses the new file.
                with((b as WelcomeCacaoFragment)){
                    (binding() as FragmentWelcomeCacaoBinding).animationView.setAnimation("StepApertura.json")
                    (binding() as FragmentWelcomeCacaoBinding).animationView.playAnimation()
                }
            }
        }
    }

}
