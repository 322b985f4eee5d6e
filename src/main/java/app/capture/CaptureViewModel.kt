package app.capture

/** The view model captureModule registers: the one PinSettingsViewModelDefinition builds. */
typealias CaptureViewModel = pinsettings.PinSettingsViewModel
