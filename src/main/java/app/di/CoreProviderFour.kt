package app.di

import app.data.storage.SessionStatusService
import app.data.storage.UserService
import app.domain.usecase.AddressPairHolder

/**
 * Ignores its parameters. It needs UserService from repositoryModule and SessionStatusService from
 * captureModule, so both must be loaded.
 */
internal object CoreProviderFour : (tt.a_2, qt.a_2) -> AddressPairHolder {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): AddressPairHolder {
        // The user service is resolved before the session service.
        return AddressPairHolder(userService = scope.b(null, UserService::class, null),
            sessionProvider = scope.b(null, SessionStatusService::class, null))
    }
}
