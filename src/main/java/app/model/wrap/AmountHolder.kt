/*
 * Holds one FoundingClabeRepository, exposed as the property amount.
 */
package app.model.wrap

import app.remote.FoundingClabeRepository

class AmountHolder(val amount: FoundingClabeRepository)
