/*
 * Koin definition that builds PinSettingsViewModel from a DeviceSettingsHolder, four preference
 * holders and a CanChangePin, all resolved from the scope.
 */
package app.di

import app.card.usecase.CanChangePin
import app.config.AppPreferencesHolder
import app.config.DeviceSettingsHolder
import app.config.MixedPreferencesHolder
import app.config.PreferencesHolder
import app.config.SessionPreferencesHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pinsettings.PinSettingsViewModel

/**
 * The arguments are positional, so any reordering of the constructor's six parameters requires the
 * same reordering of these lookups.
 */
val PinSettingsViewModelDefinition: Scope.(ParametersHolder) -> PinSettingsViewModel = {
    PinSettingsViewModel(
        get<DeviceSettingsHolder>(),
        get<PreferencesHolder>(),
        get<SessionPreferencesHolder>(),
        get<AppPreferencesHolder>(),
        get<MixedPreferencesHolder>(),
        get<CanChangePin>()
    )
}
