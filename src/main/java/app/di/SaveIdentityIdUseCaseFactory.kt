package app.di

import app.registry.SaveIdentityIdUseCase
import com.telrofen.welcome_sdk.di.c_2
import app.data.storage.RegistrationService
import app.data.storage.UserProfileService
import kotlin.jvm.internal.Lambda

object SaveIdentityIdUseCaseFactory : Lambda<SaveIdentityIdUseCase>(2),
    vq.o_2<tt.a_2, qt.a_2, SaveIdentityIdUseCase> {
    override fun invoke(scope: tt.a_2, params: qt.a_2): SaveIdentityIdUseCase {
        val arg1 = scope;
        val arg2 = params;
        // The result is cast to UserProfileService, so any other returned type throws
        // ClassCastException here.
        val identityService = c_2.a(
            arg1,
            "\$this\$single",
            arg2,
            "it",
            UserProfileService::class.java,
            null,
            null
        ) as UserProfileService
        val registrationService = scope.b<RegistrationService>(null, RegistrationService::class, null)
        // Named arguments keep each service bound to its parameter even if the constructor order
        // changes.
        return SaveIdentityIdUseCase(registrationService = registrationService, identityService = identityService)
    }
}
