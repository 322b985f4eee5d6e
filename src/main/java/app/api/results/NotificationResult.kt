/*
 * Wraps one NotificationApi, imported as Payload, in a read-only value property.
 */
package app.api.results

import remote.NotificationApi as Payload

class NotificationResult(val value: Payload)
