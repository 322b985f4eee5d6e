/*
 * Wraps a UserProfileService and exposes it publicly as store.
 */
package app.registry

import app.data.storage.UserProfileService

class EmailStoreHolder(val store: UserProfileService)
