package config

/** The process-wide holder of the app's configuration, reached through its one instance. */
object ConfigStore
