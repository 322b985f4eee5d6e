/*
 * Wraps a UserService in a public property and adds nothing else.
 */
package app.movements.usecase

import app.data.storage.UserService

class BalanceViewHolder(val balanceView: UserService)
