package pinsettings

import androidx.lifecycle.ViewModel
import app.card.usecase.CanChangePin
import app.config.AppPreferencesHolder
import app.config.DeviceSettingsHolder
import app.config.MixedPreferencesHolder
import app.config.PreferencesHolder
import app.config.SessionPreferencesHolder

/**
 * The PIN settings view model, built by PinSettingsViewModelDefinition from the six holders in
 * this order.
 */
class PinSettingsViewModel(
    val deviceSettingsHolder: DeviceSettingsHolder,
    val preferencesHolder: PreferencesHolder,
    val sessionPreferencesHolder: SessionPreferencesHolder,
    val appPreferencesHolder: AppPreferencesHolder,
    val mixedPreferencesHolder: MixedPreferencesHolder,
    val canChangePin: CanChangePin
) : ViewModel()
