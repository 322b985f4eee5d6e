package app.data

import app.data.storage.TradingProfileService
import com.zennetra.android_app.domain.entities.Outcome

/**
 * Holds the trading profile service CountryViewModel is given as its store; declares no members
 * of its own.
 */
class StoreC(val config: TradingProfileService)
{
    /** The screens reach the store's saves as liquidAssetsDataSource. */
    val liquidAssetsDataSource: StoreC
        get() = this

    /** Keeps the liquid assets range the user picked (stored as listLiquidAsset). */
    fun saveListLiquidAsset(id: String): Outcome.Completed = config.setZipCode(id)
}
