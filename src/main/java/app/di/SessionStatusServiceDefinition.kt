package app.di

import app.data.storage.SessionStatusService
import app.remote.PrefsConfigurationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Bound as the SessionStatusService single in captureModule: the preference-backed implementation
 * over the device and global config stores.
 */
object SessionStatusServiceDefinition : Function2<Scope, ParametersHolder, SessionStatusService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionStatusService {
        return PrefsConfigurationRepository(scope.get(), scope.get(), scope.androidContext())
    }
}
