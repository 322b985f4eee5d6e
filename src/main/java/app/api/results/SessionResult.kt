/*
 * Wraps one ResultService, imported as Payload, in a read-only value property.
 */
package app.api.results

import app.data.storage.ResultService as Payload

class SessionResult(val value: Payload)
