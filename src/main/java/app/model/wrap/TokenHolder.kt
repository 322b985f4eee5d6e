/*
 * Holds one BeneficiaryService, exposed as the property token.
 */
package app.model.wrap

import app.data.storage.BeneficiaryService

class TokenHolder(val token: BeneficiaryService)
