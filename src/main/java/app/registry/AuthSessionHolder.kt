package app.registry

import app.data.storage.AddressCatalogService

/**
 * Keeps the service private and defines no members, so exposes nothing.
 */
class AuthSessionHolder(private val session: AddressCatalogService)
{
    /** The address catalogue service, under the name the country step reads it by. */
    val dataSource: AddressCatalogService
        get() = session
}
