/*
 * Runs one deferred UI action chosen by an integer type code, casting the stored action to the
 * class that code expects; any code not matched hides the support action bar and finishes a
 * create-account screen's activity.
 */
package app.ui.dispatch

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter
import com.zennetra.android_app.presentation.ui.identity.createaccount.CreateAccountSylenoFragment

class DeferredAction(type: Int, action: Any) : Runnable {
    val type = type

    val action = action
    override fun run() {
        // If the type does not match the action's real class, the cast fails with a
        // ClassCastException only when run is called, not at construction.
        when (type) {
            0 -> (action as () -> Unit).invoke()
            1 -> {
                (action as ArrayList<View>).apply {
                    ViewVisibility.setAll(4, this)
                }
            }
            3 -> VideoRecordingFragment.M(action as VideoRecordingFragment)
            4 -> VideoRecordingPresenter.z(action as VideoRecordingPresenter)
            else -> {
                (action as CreateAccountSylenoFragment).apply {
                    (requireActivity() as AppCompatActivity).supportActionBar?.hide()
                    requireActivity().finish()
                }
            }
        }
    }
}
