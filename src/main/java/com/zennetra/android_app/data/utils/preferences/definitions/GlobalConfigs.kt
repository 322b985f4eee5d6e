/*
 * Declares an encrypted PreferenceRoom entity with two welcome flags, each true until a stored
 * value replaces it.
 */
package com.zennetra.android_app.data.utils.preferences.definitions

import com.skydoves.preferenceroom.EncryptEntity
import com.skydoves.preferenceroom.KeyName
import com.skydoves.preferenceroom.PreferenceEntity

@PreferenceEntity
@EncryptEntity
open class GlobalConfigs {
    @KeyName @JvmField val showWelcomeDialog: Boolean = true
    @KeyName @JvmField val showWelcomeScreen: Boolean = true
}
