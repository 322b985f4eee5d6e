package app.di

import app.data.storage.UserService
import app.domain.usecase.BackupProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Builds a BackupProvider from the UserService request. The scope parameters are ignored.
 */
object BackupProviderDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return BackupProvider(userAccountDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(UserService::class.java),
            null
        ))
    }
}
