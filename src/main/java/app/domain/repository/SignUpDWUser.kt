/*
 * Activates trading for the stored trading profile and, when activation succeeds, saves the
 * returned step as the notification level in UserService.
 */
package app.domain.repository

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.AdiData
import app.data.storage.TradingProfileService
import app.data.storage.TradingService
import app.data.storage.UserService
import javax.inject.Inject

class SignUpDWUser @Inject constructor(
    private val adiRepository: TradingService,
    private val tradingInfoRepository: TradingProfileService,
    private val stepStore: UserService,
) {

    suspend operator fun invoke(): Outcome<AdiData> {

        // A profile Error keeps its message, and any other non-Success variant becomes "Sin
        // Datos"; activation is skipped in both cases.
        return when(val outcome = tradingInfoRepository.getTradingInfo()){
            is Outcome.Success -> {
                val infoUser = outcome.data
                val result = adiRepository.activateTrading(infoUser)
                // The step is saved only on Success, but the activation Outcome is returned either
                // way.
                if(result is Outcome.Success) {
                    stepStore.setNotificationLevel(result.data.step)
                }

                result
            }
            is Outcome.Error -> Outcome.Error(outcome.message)
            else -> Outcome.Error("Sin Datos")
        }

    }

}
