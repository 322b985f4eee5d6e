package bootstrap

import android.app.Application
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.google.firebase.FirebaseApp

/**
 * What App installs before its own onCreate runs: the Firebase default app, read from the settings
 * in res/values (google_app_id and the rest), and CleverTap's activity lifecycle callbacks.
 */
object AppInitializer {

    /** Runs once per process; a later call finds both already installed and does nothing. */
    fun install(app: Application) {
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app)
        }
        // CleverTap keeps its own flag, so a second register is ignored.
        ActivityLifecycleCallback.register(app)
    }
}
