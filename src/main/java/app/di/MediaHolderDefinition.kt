/*
 * Koin definition creating a MediaHolder with the scope's default UserService as its repository.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.UserService
import app.domain.usecase.MediaHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object MediaHolderDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // If the scope cannot resolve UserService, Koin throws and no MediaHolder is returned.
        return MediaHolder(repository = scope.get(
            Reflection.getOrCreateKotlinClass(UserService::class.java),
            null
        ))
    }
}
