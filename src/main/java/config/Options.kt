package config

import com.clevertap.android.sdk.CleverTapAPI

/**
 * Settings of the CleverTap service that App starts. The account itself comes from res/values
 * (clevertap_account_id, clevertap_account_token, clevertap_account_region).
 */
class Options {
    /** CleverTap writes nothing to the log unless this is raised. */
    var logLevel: CleverTapAPI.LogLevel = CleverTapAPI.LogLevel.OFF
}
