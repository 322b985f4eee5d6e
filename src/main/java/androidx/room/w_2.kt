package androidx.room


import com.telrofen.welcome_sdk.ui.camera.CameraActivity



/**
 * Runs one action chosen by a. Any value other than 1 to 4, including 0, runs the CameraActivity
 * branch.
 */
class w_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    override fun run() {
        when(a){
            // 1 to 4 were library internals (Facebook batch progress and EditText tracking,
            // datatransport job finish, Material date-format watcher)
            else->{
                val bridge = b as CameraActivity
                val runnable = c as Runnable
                CameraActivity.runAction(bridge, runnable)
            }
        }
    }

}
