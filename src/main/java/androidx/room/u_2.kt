package androidx.room


import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdOrientation



/**
 * Runs one action chosen by a. Branches cast b and c to the types they expect.
 */
class u_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    override fun run() {
        when(a){
            // 1 and 2 were Facebook SDK internals (batch callbacks, UserDataStore write)
            0->{
                java.util.Objects.requireNonNull(b)
                val query = this.c as String
                // the lambda's receiver is null here, so this branch always throws
                throw NullPointerException()
            }
            else->{
                BaseValidationActivity.applyIdOrientation(b as BaseValidationActivity, c as IdOrientation)
            }
        }
    }

}
