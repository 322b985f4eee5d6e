/*
 * Wraps one ProfileStorage instance in the read-only storage property.
 */
package app.api.results

import domain.ProfileStorage

class ProfileResult(val storage: ProfileStorage)
