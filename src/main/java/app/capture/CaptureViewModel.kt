package app.capture

/** The view model captureModule registers: the one ViewModelWithSixDependencies builds. */
typealias CaptureViewModel = pinsettings.PinSettingsViewModel
