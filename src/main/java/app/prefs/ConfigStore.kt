package app.prefs

/** The device configuration preferences, under the name the repository bundle takes them by. */
typealias ConfigStore = LocalConfigStore
