/*
 * Wraps a UserProfileService and exposes it publicly as store.
 */
package app.registry

import app.data.storage.UserProfileService

class OtpStoreHolder(val store: UserProfileService)
