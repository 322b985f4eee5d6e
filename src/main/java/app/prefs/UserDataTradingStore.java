/*
 * Reads two trading catalogs from the private SharedPreferences file "UserDataTrading", where each
 * is stored as encrypted JSON under "catalogNewUser" or "catalogOldUser".
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zennetra.android_app.data.utils.preferences.definitions.UserDataTrading;
import com.zennetra.android_app.domain.entities.trading.CatalogComDW;
import com.zennetra.android_app.domain.entities.trading.CatalogRegDW;
import com.skydoves.preferenceroom.AESEncryption;
import com.skydoves.preferenceroom.PreferenceChangedListener;

import java.util.ArrayList;

public final class UserDataTradingStore extends UserDataTrading {

    public interface CatalogListener extends PreferenceChangedListener {
        void onCatalogChanged();
    }

    public static UserDataTradingStore instance;
    public final SharedPreferences preferences;

    public UserDataTradingStore(Context context) {
        new ArrayList<>();
        preferences = context.getSharedPreferences("UserDataTrading", Context.MODE_PRIVATE);
    }
    public final ArrayList<CatalogListener> catalogListeners = new ArrayList<>();

    /**
     * Decrypts the "catalogNewUser" string with the key name "TRADING_DATA_KEY" and parses it as
     * CatalogRegDW; returns null when decryption gives null.
     */
    public final CatalogRegDW getCatalogNewUser() {
        Gson gson = new Gson();
        String json = AESEncryption.decrypt(preferences.getString("catalogNewUser", null), null, "TRADING_DATA_KEY");
        // Gson maps JSON fields onto the class by name; malformed text throws JsonSyntaxException
        // instead of returning null.
        return json != null ? gson.fromJson(json, CatalogRegDW.class) : null;
    }

    /**
     * Same steps for "catalogOldUser", parsed as CatalogComDW.
     */
    public final CatalogComDW getCatalogOldUser() {
        Gson gson = new Gson();
        String json = AESEncryption.decrypt(preferences.getString("catalogOldUser", null), null, "TRADING_DATA_KEY");
        return json != null ? gson.fromJson(json, CatalogComDW.class) : null;
    }
}
