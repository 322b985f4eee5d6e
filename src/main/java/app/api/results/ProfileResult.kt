package app.api.results

import domain.Payload

/**
 * Holds a single Payload in a read-only property, nothing else.
 */
class ProfileResult(val value: Payload)
