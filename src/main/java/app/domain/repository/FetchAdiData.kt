/*
 * Reads the user's trading profile through TradingProfileService, then passes it to
 * TradingService.getAdiData and returns that call's Outcome unchanged.
 */
package app.domain.repository

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.AdiData
import app.data.storage.TradingProfileService
import app.data.storage.TradingService
import javax.inject.Inject

class FetchAdiData @Inject constructor(
    private val adiRepository: TradingService,
    private val tradingInfoRepository: TradingProfileService
) {

    suspend fun fetchAdi(): Outcome<AdiData> {

        // An Error keeps its message, and any other variant becomes an Error with "Sin Datos", so
        // getAdiData runs only after Success.
        return when(val outcome = tradingInfoRepository.getTradingInfo()){
            is Outcome.Success -> {
                val infoUser = outcome.data
                adiRepository.getAdiData(infoUser)
            }
            is Outcome.Error -> Outcome.Error(outcome.message)
            else -> Outcome.Error("Sin Datos")
        }

    }

}
