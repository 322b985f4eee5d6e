/*
 * Wraps one AccountService, imported as Payload, in a read-only value property.
 */
package app.api.results

import app.data.storage.AccountService as Payload

class AccountResult(val value: Payload)
