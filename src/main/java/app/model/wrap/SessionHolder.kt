/*
 * Holds one BeneficiaryService, exposed as the property session.
 */
package app.model.wrap

import app.data.storage.BeneficiaryService

class SessionHolder(val session: BeneficiaryService)
