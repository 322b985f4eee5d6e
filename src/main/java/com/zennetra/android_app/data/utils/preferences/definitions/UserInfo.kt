/*
 * Declares an encrypted PreferenceRoom entity with one String key, premiumAccount, whose field
 * initializer serves as its default.
 */
package com.zennetra.android_app.data.utils.preferences.definitions

import com.skydoves.preferenceroom.EncryptEntity
import com.skydoves.preferenceroom.KeyName
import com.skydoves.preferenceroom.PreferenceEntity

@PreferenceEntity
@EncryptEntity
open class UserInfo {
    @KeyName @JvmField val premiumAccount: String = ""
}
