package app.prefs

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.prefs.GlobalConfigStore
import app.prefs.LocalConfigStore
import app.prefs.PhysicalCardStore
import app.prefs.TradingInfoStore
import app.prefs.UserDataTradingStore
import app.prefs.UserInfoStore
import app.prefs.UserRegistryStore
import com.zennetra.android_app.data.utils.preferences.definitions.RegistryTrading
import com.zennetra.android_app.data.utils.preferences.definitions.WalletData
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.views.LoaderProgressDialog

/**
 * The app's global holder. App.onCreate creates it once (`AppGlobals.instance = AppGlobals(app)`);
 * creating it opens every preference store the layers share, which the Koin definitions hand out
 * after calling [requireInstance]. It also keeps the loading dialog that is on screen
 * ([loaderDialog]), shown by [showLoader].
 */
class AppGlobals(context: Context) {

    init {
        val app = context.applicationContext ?: context
        userInfo = UserInfoStore(app)
        localConfig = LocalConfigStore(app)
        globalConfig = GlobalConfigStore(app)
        physicalCard = PhysicalCardStore(app)
        userRegistry = UserRegistryStore(app)
        registryTrading = RegistryTrading()
        tradingInfo = TradingInfoStore(app)
        userDataTrading = UserDataTradingStore(app)
        wallet = WalletData()
    }

    companion object {
        /** The shared instance; null until App.onCreate runs. */
        @JvmField
        var instance: AppGlobals? = null

        /** The loading dialog shown by [showLoader], or null when none is showing. */
        @JvmField
        var loaderDialog: DialogFragment? = null

        /** "LocalUserInfo": the user, the profile and the server token. */
        lateinit var userInfo: UserInfoStore

        /** "LocalConfiguration": the device's own settings. */
        lateinit var localConfig: LocalConfigStore

        /** "GlobalConfigs". */
        lateinit var globalConfig: GlobalConfigStore

        /** "PhysicalCardRegistry". */
        lateinit var physicalCard: PhysicalCardStore

        /** "UserRegistry": the registration in progress. */
        lateinit var userRegistry: UserRegistryStore

        /** The trading registry entity; it declares no keys. */
        lateinit var registryTrading: RegistryTrading

        /** "LocalTradingInfo". */
        lateinit var tradingInfo: TradingInfoStore

        /** "UserDataTrading": the trading catalogs. */
        lateinit var userDataTrading: UserDataTradingStore

        /** The wallet entity; it declares no keys. */
        lateinit var wallet: WalletData

        /**
         * The shared instance. Fails fast when App has not created it yet, before any store is
         * read.
         */
        fun requireInstance(): AppGlobals =
            instance ?: throw IllegalStateException("AppGlobals is created in App.onCreate")

        /**
         * Turns a catalog sent as [id, name] pairs into countries; a pair without a name uses the
         * id as its name.
         */
        fun countriesOf(catalog: List<List<String>>?): List<Country> =
            catalog.orEmpty().filter { it.isNotEmpty() }.map { Country(it[0], it.getOrElse(1) { _ -> it[0] }) }

        /**
         * Shows the loader over [fragmentManager] with [message] (the generic loading text when
         * null) and keeps it in [loaderDialog]. A loader already showing is closed first, so only
         * one stays. [defaults] is the mask of the arguments the caller left out: bit 4 set means
         * the plain text loader, otherwise the full-screen one.
         */
        fun showLoader(fragmentManager: FragmentManager, message: String? = null, defaults: Int = 4) {
            loaderDialog?.dismissAllowingStateLoss()
            val dialog = LoaderProgressDialog()
            dialog.arguments = Bundle().apply {
                if (message != null) putString("message", message)
                putBoolean("isABCF", defaults and 4 == 0)
            }
            loaderDialog = dialog
            dialog.show(fragmentManager, LoaderProgressDialog::class.java.simpleName)
        }
    }
}
