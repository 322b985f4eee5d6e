/*
 * Wraps one UserProfileService instance in a read-only value property.
 */
package app.api.results

import app.data.storage.UserProfileService

class StatusResult(val value: UserProfileService)
