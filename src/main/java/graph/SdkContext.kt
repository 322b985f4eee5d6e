package graph

import android.content.Context
import com.facebook.FacebookSdk

/**
 * The application context the SDK was initialised with.
 */
object SdkContext {
    @JvmStatic
    fun getApplicationContext(): Context = FacebookSdk.getApplicationContext()
}
