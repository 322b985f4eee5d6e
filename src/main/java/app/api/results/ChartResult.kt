/*
 * Wraps one UserService instance in a read-only value property.
 */
package app.api.results

import app.data.storage.UserService

class ChartResult(val value: UserService)
