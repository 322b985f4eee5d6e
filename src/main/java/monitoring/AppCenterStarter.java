package monitoring;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.AppCenterService;
import com.zennetra.android_app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts App Center with the services App names. The app secret comes from res/values
 * (appcenter_app_secret); without one the services start locally and send nothing.
 */
public final class AppCenterStarter {

    /** The one starter of the process; App creates it under this class's lock. */
    public static AppCenterStarter instance;

    private boolean started;

    /** Only the first call starts App Center; later calls do nothing. */
    @SuppressWarnings("unchecked")
    public void initialize(Application app, Class<?>[] services) {
        if (started) {
            return;
        }
        List<Class<? extends AppCenterService>> classes = new ArrayList<>();
        for (Class<?> service : services) {
            if (AppCenterService.class.isAssignableFrom(service)) {
                classes.add((Class<? extends AppCenterService>) service);
            }
        }
        Class<? extends AppCenterService>[] array = classes.toArray(new Class[0]);
        String secret = app.getString(R.string.appcenter_app_secret);
        if (secret.isEmpty()) {
            AppCenter.start(app, array);
        } else {
            AppCenter.start(app, secret, array);
        }
        started = true;
    }
}
