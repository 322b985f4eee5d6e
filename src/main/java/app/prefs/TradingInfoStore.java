/*
 * Opens the private SharedPreferences file "LocalTradingInfo" for the Trading definitions and
 * keeps one listener list each for trading config, history, offers and orders changes.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennetra.android_app.data.utils.preferences.definitions.Trading;
import com.skydoves.preferenceroom.PreferenceChangedListener;

import java.util.ArrayList;

public final class TradingInfoStore extends Trading {

    public interface TradingConfigListener extends PreferenceChangedListener {
        void onTradingConfigChanged();
    }
    public interface HistoryListener extends PreferenceChangedListener {
        void onHistoryChanged();
    }
    public interface OffersListener extends PreferenceChangedListener {
        void onOffersChanged();
    }
    public interface OrdersListener extends PreferenceChangedListener {
        void onOrdersChanged();
    }

    /**
     * Null until set from outside; the constructor does not assign it.
     */
    public static TradingInfoStore instance;
    public final SharedPreferences preferences;

    public TradingInfoStore(Context context) {
        new ArrayList<>();
        preferences = context.getSharedPreferences("LocalTradingInfo", Context.MODE_PRIVATE);
    }

    /**
     * These lists are typed, so notifiers need no cast; tradingListeners holds
     * TradingConfigListener, whose method is onTradingConfigChanged.
     */
    public final ArrayList<TradingConfigListener> tradingListeners = new ArrayList<>();
    public final ArrayList<HistoryListener> historyListeners = new ArrayList<>();
    public final ArrayList<OffersListener> offersListeners = new ArrayList<>();
    public final ArrayList<OrdersListener> ordersListeners = new ArrayList<>();
}
