package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale

/** The user's locale and country as the SDK sends and uses them. */
object LocaleUtils {

    private fun currentLocale(context: Context): Locale {
        val configuration = context.resources.configuration
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0] else @Suppress("DEPRECATION") configuration.locale
    }

    /** The language tag of the device locale, e.g. en-US. */
    @JvmStatic
    fun getLocaleString(context: Context): String = currentLocale(context).toLanguageTag()

    /**
     * Two-letter upper-case country code: the SIM's country, else the network's, else the locale's.
     */
    @JvmStatic
    fun getCountryCode(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val fromPhone = telephonyManager?.simCountryIso?.takeIf { it.length == 2 }
            ?: telephonyManager?.networkCountryIso?.takeIf { it.length == 2 }
        return (fromPhone ?: currentLocale(context).country).uppercase(Locale.ROOT)
    }
}
