/*
 * Builds a BackupProvider for Koin, passing the UserService resolved from the given Scope as its
 * app argument.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.UserService
import app.domain.usecase.BackupProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object BackupProviderDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // A null qualifier asks Koin for the default UserService definition; parameters is unused.
        return BackupProvider(app = scope.get(
            Reflection.getOrCreateKotlinClass(UserService::class.java),
            null
        ))
    }
}
