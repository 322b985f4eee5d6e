package profile

import app.data.storage.TradingProfileService
import com.zennetra.android_app.domain.entities.Outcome

/** Keeps the net worth range the user picked with the trading profile. */
class ListNetWorthRepository(val tradingProfileDao: TradingProfileService)
{
    /** The screens reach the repository's saves as netWorthDataSource. */
    val netWorthDataSource: ListNetWorthRepository
        get() = this

    /** Keeps the net worth range the user picked (stored as listNetWorth). */
    fun saveListNetWorth(id: String): Outcome.Completed = tradingProfileDao.setTradingPurpose(id)
}
