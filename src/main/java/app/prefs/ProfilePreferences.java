/*
 * Opens the private "TradingProfile" preferences file once, at construction, and keeps one public
 * listener list for each profile entry, each empty at first. The class neither reads nor writes
 * values and calls no listener, so whoever writes an entry must notify that entry's list.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The preferences file of the trading profile that the account-opening screens fill in. Values are
 * written AES-encrypted by TradingProfileRepository, which then tells the listeners of the entry
 * it changed.
 */
public final class ProfilePreferences {

    /** Told after one entry of the profile changed. */
    public interface ChangeListener {
        /**
         * It carries no argument, so a listener learns only that its entry changed and must read
         * the new value back from preferences.
         */
        void onChanged();
    }

    /**
     * Every instance opens the same "TradingProfile" file, so separate instances see the same
     * stored values but keep separate listener lists.
     */
    public final SharedPreferences preferences;

    /**
     * Callers add and remove listeners on these lists directly; a list does not stop duplicates,
     * so a listener added twice is held twice.
     */
    public final ArrayList<ChangeListener> addressListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> annualFrequencyListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> annualIncomeListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> beneficiaryListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> brokerCompanyNameListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> brokerListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> civilStatusListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> companyTurnListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> educationLevelListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> experienceListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> favStocksListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> financialInstrumentListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> frequencyListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> fundsListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> jobInputListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> liquidAssetListListeners = new ArrayList<>();
    /**
     * This list and liquidAssetListListeners are separate lists, so a listener on one is not told
     * about a notification sent to the other; the two netWorth lists work the same way.
     */
    public final ArrayList<ChangeListener> liquidAssetListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> liquidEquityListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> mainObjectivesListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> monthSalaryListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> monthlyFrequencyListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> monthlyInvestmentFrequencyListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> nameCompanyListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> netWorthListListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> netWorthListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> politicListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> positionListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> previousInvestmentListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> publicListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> riskListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> sameCompanyListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> stockListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> strategyListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> symbolBrokerListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> totalEquityListeners = new ArrayList<>();
    public final ArrayList<ChangeListener> workListeners = new ArrayList<>();

    /**
     * The context is used only to open the preferences file; MODE_PRIVATE keeps that file to this
     * app.
     */
    public ProfilePreferences(Context context) {
        preferences = context.getSharedPreferences("TradingProfile", Context.MODE_PRIVATE);
    }
}
