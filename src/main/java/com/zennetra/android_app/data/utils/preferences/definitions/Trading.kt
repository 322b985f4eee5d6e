/*
 * Declares an encrypted PreferenceRoom entity with two Double prices, sell and buy, each
 * defaulting to 20.0 when nothing is stored.
 */
package com.zennetra.android_app.data.utils.preferences.definitions

import com.skydoves.preferenceroom.EncryptEntity
import com.skydoves.preferenceroom.KeyName
import com.skydoves.preferenceroom.PreferenceEntity
import com.skydoves.preferenceroom.TypeConverter

@PreferenceEntity
@EncryptEntity
open class Trading {
    @KeyName @TypeConverter @JvmField val userSellDollarPrice: Double = 20.0
    @KeyName @TypeConverter @JvmField val userBuyDollarPrice: Double = 20.0
}
