/*
 * Runs one deferred action chosen by a, casting b to the receiver type that case expects, so a
 * mismatched pair throws ClassCastException inside run. Cases 0 to 6 each make one call, and 3
 * does nothing. Any other value falls through to the last branch.
 */
package androidx.activity

import android.app.Activity
import android.content.Context
import com.telrofen.welcome_sdk.ui.camera.CameraActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationContractSignFragment

class e_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            //invalidateMenu
            0 -> (b as ComponentActivity).invalidateMenu()
            //recreate
            1 -> androidx.core.app.ActivityCompat.recreate(b as Activity)
            2 -> androidx.profileinstaller.ProfileInstaller.writeProfile(b as Context)

            // 3 was SideSheetBehavior's own settling runnable (a library internal)
            3 -> Unit
            4 -> CameraActivity.M(b as CameraActivity)
            5 -> CameraFragment.v(b as CameraFragment)
            6 -> VideoRecordingFragment.b0(b as VideoRecordingFragment)
            else -> with(b as MigrationContractSignFragment) {
                (requireActivity() as androidx.appcompat.app.AppCompatActivity).supportActionBar?.show()
                // The action bar is shown only if present, then the activity finishes. A host that
                // is not an AppCompatActivity throws at the cast and never reaches finish.
                requireActivity().finish()
            }
        }
    }
}
