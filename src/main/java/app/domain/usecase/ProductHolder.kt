/*
 * Holds a UserProfileService in one public read-only property, with no behavior.
 */
package app.domain.usecase

import app.data.storage.UserProfileService

class ProductHolder(val service: UserProfileService)
