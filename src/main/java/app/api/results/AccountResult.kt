package app.api.results

import domain.Payload

/**
 * Holds a single Payload in a read-only property, nothing else.
 */
class AccountResult(val value: Payload)
