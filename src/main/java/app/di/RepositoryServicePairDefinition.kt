/*
 * Registers one RepositoryServicePair; named arguments route SessionStatusService to service and
 * UserService to repository, so reordering the resolution lines changes nothing.
 */
package app.di

import app.identity.RepositoryServicePair
import app.data.storage.SessionStatusService
import app.data.storage.UserService
import org.koin.core.module.Module

val RepositoryServicePairDefinition: Module.() -> Unit = {
    single {
        val userService: UserService = get()
        val sessionStatusService: SessionStatusService = get()
        RepositoryServicePair(
            service = sessionStatusService,
            repository = userService,
        )
    }
}
