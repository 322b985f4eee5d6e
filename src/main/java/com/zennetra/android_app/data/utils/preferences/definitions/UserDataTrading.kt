/*
 * Declares an encrypted PreferenceRoom entity that has no preference keys.
 */
package com.zennetra.android_app.data.utils.preferences.definitions

import com.skydoves.preferenceroom.EncryptEntity
import com.skydoves.preferenceroom.PreferenceEntity

@PreferenceEntity
@EncryptEntity
open class UserDataTrading
