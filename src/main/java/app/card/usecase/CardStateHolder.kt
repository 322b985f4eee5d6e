/*
 * Holds a UserService in a public read-only property and declares no methods.
 */
package app.card.usecase

import app.data.storage.UserService

class CardStateHolder(val store: UserService)
