package app.domain.repository

import app.data.storage.TradingProfileService
import app.data.storage.TradingService
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.AdiData

/**
 * The trading sign-up as the trading screens receive it. Built from the trading service alone it
 * only holds it; built with the trading profile and the step store it runs [SignUpDWUser].
 */
class SignUpDwUser(val adiRepository: TradingService) {

    private var signUp: SignUpDWUser? = null

    constructor(
        adiRepository: TradingService,
        tradingInfoRepository: TradingProfileService,
        stepStore: UserService,
    ) : this(adiRepository) {
        signUp = SignUpDWUser(adiRepository, tradingInfoRepository, stepStore)
    }

    /** Activates trading; without the profile and step store there is nothing to activate with. */
    suspend operator fun invoke(): Outcome<AdiData> =
        signUp?.invoke() ?: Outcome.Error("Sin Datos")

    /** Named form of [invoke], as the trading registration view models call it. */
    suspend fun signUp(): Outcome<AdiData> = invoke()
}
