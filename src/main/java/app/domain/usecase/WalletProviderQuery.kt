/*
 * Forwards getWalletProvider to the UserService, returning its Outcome without mapping, caching or
 * extra error handling.
 */
package app.domain.usecase

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.WalletProvider
import app.data.storage.UserService

class WalletProviderQuery(private val app: UserService) {
    fun getWalletProvider(): Outcome<WalletProvider> = app.getWalletProvider()
}
