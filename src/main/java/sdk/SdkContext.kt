package sdk

import android.content.Context
import android.util.Log
import com.facebook.FacebookSdk

/**
 * The app's settings for the Facebook SDK. The client token and application id are handed to the
 * SDK as they are set; [startAndWarnIfNeeded] initializes it once [initEnabled] is set.
 */
object SdkContext {

    private const val TAG = "SdkContext"

    var clientToken: String? = null
        set(value) {
            field = value
            FacebookSdk.setClientToken(value)
        }

    var applicationId: String? = null
        set(value) {
            field = value
            if (value != null) FacebookSdk.setApplicationId(value)
        }

    /** Nothing is started while this is false. */
    @Volatile
    var initEnabled: Boolean = false

    /**
     * Initializes the SDK once, then applies the automatic event logging that
     * AutoEventSetupManager set up. Warns when the client token is missing, since the SDK then
     * sends nothing.
     */
    fun startAndWarnIfNeeded(context: Context) {
        if (!initEnabled) return
        if (clientToken.isNullOrEmpty()) {
            Log.w(TAG, "No client token set: the SDK sends no events")
        }
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context.applicationContext ?: context)
        }
        FacebookSdk.setAutoLogAppEventsEnabled(AutoEventSetupManager.isEnabled.get())
    }

    /** The executor the SDK runs its background work on (the Facebook SDK's own). */
    @JvmStatic
    fun getExecutor(): java.util.concurrent.Executor = FacebookSdk.getExecutor()
}
