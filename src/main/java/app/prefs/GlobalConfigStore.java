/*
 * Opens the private SharedPreferences file "GlobalConfigs" for the GlobalConfigs definitions and
 * keeps public listener lists that registrants add to for config changes.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennetra.android_app.data.utils.preferences.definitions.GlobalConfigs;
import com.skydoves.preferenceroom.PreferenceChangedListener;

import java.util.ArrayList;

public final class GlobalConfigStore extends GlobalConfigs {

    public interface ConfigListener extends PreferenceChangedListener {
        void onConfigChanged();
    }

    /**
     * The constructor does not assign this shared slot; it stays null until set from outside.
     */
    public static GlobalConfigStore instance;
    /**
     * Raw-typed, so elements come out as Object and a notifier must cast each one to
     * ConfigListener.
     */
    public final ArrayList configListeners = new ArrayList<>();
    public final SharedPreferences preferences;

    public GlobalConfigStore(Context context) {
        new ArrayList<>();
        preferences = context.getSharedPreferences("GlobalConfigs", Context.MODE_PRIVATE);
    }

    /** Told after "showWelcomeDialog" was written. */
    public interface ValueListener extends PreferenceChangedListener {
        void onChanged();
    }
    public final ArrayList<ValueListener> showWelcomeDialogListeners = new ArrayList<>();
}
