package service

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import com.zennetra.android_app.R
import config.Options

/**
 * The CleverTap service as App sets it up. Building it changes nothing; [start] hands the account
 * from res/values to CleverTap, and [cleverTap] is the default instance that follows from it.
 */
class ServiceWrapper(context: Context, val options: Options) {

    private val appContext: Context = context.applicationContext ?: context

    fun start() {
        CleverTapAPI.setDebugLevel(options.logLevel)
        val accountId = appContext.getString(R.string.clevertap_account_id)
        val token = appContext.getString(R.string.clevertap_account_token)
        val region = appContext.getString(R.string.clevertap_account_region)
        // With no account there is nothing to send to, and CleverTap stays off.
        if (accountId.isNotEmpty() && token.isNotEmpty()) {
            if (region.isEmpty()) CleverTapAPI.changeCredentials(accountId, token)
            else CleverTapAPI.changeCredentials(accountId, token, region)
        }
    }

    /** Null when no account is set up. */
    val cleverTap: CleverTapAPI?
        get() = CleverTapAPI.getDefaultInstance(appContext)
}
