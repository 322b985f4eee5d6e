/*
 * Holds a UserService reference exposed as a public JVM field.
 */
package app.config

import app.data.storage.UserService

class AppPreferencesHolder(@JvmField val repository: UserService)
