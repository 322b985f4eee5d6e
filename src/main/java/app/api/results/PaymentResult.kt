/*
 * Wraps one PaymentService, imported as Payload, in a read-only value property.
 */
package app.api.results

import services.PaymentService as Payload

class PaymentResult(val value: Payload)
