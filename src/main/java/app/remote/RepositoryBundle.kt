/*
 * Groups the user API, a config store, session preferences, a wallet source and a user service as
 * a RepositoryProvider; remote is private and ConfigStore is a bare constructor parameter.
 */
package app.remote

import app.api.UserApi
import app.api.WalletApiService
import app.data.storage.RepositoryProvider
import app.data.storage.SessionStatusService
import app.data.storage.UserService
import app.prefs.ConfigStore

class RepositoryBundle(private val remote: UserApi, ConfigStore: ConfigStore,
                       val preferences: SessionStatusService,
                       val localSource: WalletApiService,
                       val userService: UserService
) : RepositoryProvider
