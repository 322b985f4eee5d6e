package androidx.compose.foundation.lazy.layout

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
 * The app's global holder. App.onCreate creates it once (`o_2.k = o_2(app)`); creating it opens
 * every preference store the layers share, which the Koin definitions hand out after calling
 * [m]. It also keeps the loading dialog that is on screen ([b]), shown by [p].
 */
class o_2(context: Context) {

    init {
        val app = context.applicationContext ?: context
        s = UserInfoStore(app)
        l = LocalConfigStore(app)
        m = GlobalConfigStore(app)
        n = PhysicalCardStore(app)
        p = UserRegistryStore(app)
        t = RegistryTrading()
        u = TradingInfoStore(app)
        v = UserDataTradingStore(app)
        w = WalletData()
    }

    companion object {
        /** The shared instance; null until App.onCreate runs. */
        @JvmField
        var k: o_2? = null

        /** The loading dialog shown by [p], or null when none is showing. */
        @JvmField
        var b: DialogFragment? = null

        /** "LocalUserInfo": the user, the profile and the server token. */
        lateinit var s: UserInfoStore

        /** "LocalConfiguration": the device's own settings. */
        lateinit var l: LocalConfigStore

        /** "GlobalConfigs". */
        lateinit var m: GlobalConfigStore

        /** "PhysicalCardRegistry". */
        lateinit var n: PhysicalCardStore

        /** "UserRegistry": the registration in progress. */
        lateinit var p: UserRegistryStore

        /** The trading registry entity; it declares no keys. */
        lateinit var t: RegistryTrading

        /** "LocalTradingInfo". */
        lateinit var u: TradingInfoStore

        /** "UserDataTrading": the trading catalogs. */
        lateinit var v: UserDataTradingStore

        /** The wallet entity; it declares no keys. */
        lateinit var w: WalletData

        /**
         * The shared instance. Fails fast when App has not created it yet, before any store is
         * read.
         */
        fun m(): o_2 = k ?: throw IllegalStateException("o_2 is created in App.onCreate")

        /**
         * Turns a catalog sent as [id, name] pairs into countries; a pair without a name uses the
         * id as its name.
         */
        fun l(catalog: List<List<String>>?): List<Country> =
            catalog.orEmpty().filter { it.isNotEmpty() }.map { Country(it[0], it.getOrElse(1) { _ -> it[0] }) }

        /**
         * Shows the loader over [fragmentManager] with [message] (the generic loading text when
         * null) and keeps it in [b]. A loader already showing is closed first, so only one stays.
         * [defaults] is the mask of the arguments the caller left out: bit 4 set means the plain
         * text loader, otherwise the full-screen one.
         */
        fun p(fragmentManager: FragmentManager, message: String? = null, defaults: Int = 4) {
            b?.dismissAllowingStateLoss()
            val dialog = LoaderProgressDialog()
            dialog.arguments = Bundle().apply {
                if (message != null) putString("message", message)
                putBoolean("isABCF", defaults and 4 == 0)
            }
            b = dialog
            dialog.show(fragmentManager, LoaderProgressDialog::class.java.simpleName)
        }
    }
}
