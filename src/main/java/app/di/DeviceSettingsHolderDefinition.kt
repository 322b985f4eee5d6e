/*
 * Koin definition that builds a DeviceSettingsHolder whose settings argument is the scope's
 * SessionStatusService.
 */
package app.di

import app.config.DeviceSettingsHolder
import app.data.storage.SessionStatusService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeviceSettingsHolderDefinition: Scope.(ParametersHolder) -> DeviceSettingsHolder = {
    DeviceSettingsHolder(
        settings = get<SessionStatusService>()
    )
}
