/*
 * Supplies an EncryptHelper, and a FieldEncryptor built from the Application and that helper, with
 * both providers marked ApplicationScope.
 */
package com.telrofen.welcome_sdk.data.secure

import android.app.Application
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope

class EncryptionModule {
    @ApplicationScope
    fun providesEncryptHelper() = EncryptHelper()

    @ApplicationScope
    fun providesFieldEncryptor(application: Application, encryptHelper: EncryptHelper): FieldEncryptor =
        FieldEncryptor(application, encryptHelper)
}
