/*
 * Opens the private SharedPreferences file "LocalConfiguration" for the Configuration definitions
 * and gives each setting group (language, notification, theme, local settings, display, sync) and
 * each device entry its own public listener list. Registrants add to a list; per the ValueListener
 * contract, whoever writes the entry calls that list afterwards. The lists are plain ArrayLists
 * with no locking, so adding and notifying belong on one thread.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennetra.android_app.data.utils.preferences.definitions.Configuration;
import com.skydoves.preferenceroom.PreferenceChangedListener;

import java.util.ArrayList;

public final class LocalConfigStore extends Configuration {

    public interface LanguageListener extends PreferenceChangedListener {
        void onLanguageChanged();
    }

    public interface NotificationListener extends PreferenceChangedListener {
        void onNotificationChanged();
    }

    public interface ThemeListener extends PreferenceChangedListener {
        void onThemeChanged();
    }

    public interface LocalSettingsListener extends PreferenceChangedListener {
        void onLocalSettingsChanged();
    }

    public interface DisplayListener extends PreferenceChangedListener {
        void onDisplayChanged();
    }

    public interface SyncListener extends PreferenceChangedListener {
        void onSyncChanged();
    }

    /**
     * Shared slot the constructor does not assign; it is null until set from outside.
     */
    public static LocalConfigStore instance;
    public final SharedPreferences preferences;

    public LocalConfigStore(Context context) {
        preferences = context.getSharedPreferences("LocalConfiguration", Context.MODE_PRIVATE);
    }

    /**
     * These six lists are raw-typed, so any object can be added; a notifier must cast elements to
     * the group's listener type, and a wrong element fails with ClassCastException only at that
     * point.
     */
    public final ArrayList languageListeners = new ArrayList();
    public final ArrayList notificationListeners = new ArrayList();
    public final ArrayList themeListeners = new ArrayList();
    public final ArrayList localSettingsListeners = new ArrayList();
    public final ArrayList displayListeners = new ArrayList();
    public final ArrayList syncListeners = new ArrayList();

    /** Told after the entry of its list was written. */
    public interface ValueListener extends PreferenceChangedListener {
        void onChanged();
    }
    public final ArrayList<ValueListener> deviceKeyListeners = new ArrayList<>();
    public final ArrayList<ValueListener> deviceModelListeners = new ArrayList<>();
    public final ArrayList<ValueListener> pushNotificationTokenListeners = new ArrayList<>();
    public final ArrayList<ValueListener> deviceNameListeners = new ArrayList<>();
    public final ArrayList<ValueListener> uuidListeners = new ArrayList<>();
    public final ArrayList<ValueListener> versionAppListeners = new ArrayList<>();
}
