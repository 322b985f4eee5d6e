/*
 * Wraps a single UserService instance in a read-only value property.
 */
package wrappers

import app.data.storage.UserService

class ValueWrapper(val value: UserService)
