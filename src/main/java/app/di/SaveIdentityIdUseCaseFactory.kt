/*
 * Builds a SaveIdentityIdUseCase for Koin from two storage services: the UserProfileService,
 * fetched through a checked lookup that also receives the scope and parameters, and the
 * RegistrationService, fetched by a plain scope.get.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.registry.SaveIdentityIdUseCase
import com.telrofen.welcome_sdk.di.KoinDefinitionOutlines
import app.data.storage.RegistrationService
import app.data.storage.UserProfileService
import kotlin.jvm.internal.Lambda

object SaveIdentityIdUseCaseFactory : Lambda<SaveIdentityIdUseCase>(2),
    Function2<Scope, ParametersHolder, SaveIdentityIdUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): SaveIdentityIdUseCase {
        val arg1 = scope;
        val arg2 = params;
        // The result is cast, so a value of another type throws ClassCastException here, before
        // RegistrationService is resolved.
        val identityService = KoinDefinitionOutlines.getChecked(
            arg1,
            "\$this\$single",
            arg2,
            "it",
            UserProfileService::class.java,
            null,
            null
        ) as UserProfileService
        val registrationService = scope.get<RegistrationService>(RegistrationService::class, null)
        return SaveIdentityIdUseCase(gateway = registrationService, store = identityService)
    }
}
