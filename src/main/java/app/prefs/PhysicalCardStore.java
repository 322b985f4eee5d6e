/*
 * Opens the private SharedPreferences file "PhysicalCardRegistry" for the PhysicalCard definitions
 * and keeps listener lists: raw ones for card, activation and block changes, and typed
 * ValueListener lists for the delivery address, isNew and option entries.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennetra.android_app.data.utils.preferences.definitions.PhysicalCard;
import com.skydoves.preferenceroom.PreferenceChangedListener;

import java.util.ArrayList;

public final class PhysicalCardStore extends PhysicalCard {

    public interface CardListener extends PreferenceChangedListener {
        void onCardChanged();
    }
    public interface ActivationListener extends PreferenceChangedListener {
        void onActivationChanged();
    }
    public interface BlockListener extends PreferenceChangedListener {
        void onBlockChanged();
    }

    /**
     * Not assigned by the constructor; it is null until set from outside.
     */
    public static PhysicalCardStore instance;
    public final SharedPreferences preferences;

    public PhysicalCardStore(Context context) {
        preferences = context.getSharedPreferences("PhysicalCardRegistry", Context.MODE_PRIVATE);
    }

    /**
     * Raw lists accept any object, so notifying code must cast and fails with ClassCastException
     * on a wrong element.
     */
    public final ArrayList cardListeners = new ArrayList();
    public final ArrayList activationListeners = new ArrayList();
    public final ArrayList blockListeners = new ArrayList();

    /** Told after the entry of its list was written. */
    public interface ValueListener extends PreferenceChangedListener {
        void onChanged();
    }
    /**
     * Typed lists let the compiler reject a non-ValueListener element at the add call.
     */
    public final ArrayList<ValueListener> deliveryAddressListeners = new ArrayList<>();
    public final ArrayList<ValueListener> isNewListeners = new ArrayList<>();
    public final ArrayList<ValueListener> optionListeners = new ArrayList<>();
}
