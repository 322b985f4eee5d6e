/*
 * Holds one FoundingClabeService, exposed as the property card.
 */
package app.model.wrap

import app.data.storage.FoundingClabeService

class CardHolder(val card: FoundingClabeService)
