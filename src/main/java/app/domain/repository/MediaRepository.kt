package app.domain.repository

import app.data.storage.TradingService
import com.zennetra.android_app.domain.entities.Outcome

/** Holds the trading service for the trading registration screens. */
class MediaRepository(val repository: TradingService)
{
    /** After a trading sign-up, reloads the trading state so the screens read the new account. */
    suspend fun clear(): Outcome<*> = repository.refreshTradingState()

    /** Called once the user signed up for trading: the trading state is reloaded. */
    suspend fun onUserSignedUp(): Outcome<*> = clear()
}
