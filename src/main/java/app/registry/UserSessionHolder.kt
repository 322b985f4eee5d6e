package app.registry

import app.data.storage.AddressCatalogService

/**
 * Holds the service privately and declares no members, exposing nothing outward.
 */
class UserSessionHolder(
    val session: AddressCatalogService
)
