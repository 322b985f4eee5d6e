package interactor

import app.data.storage.TradingProfileService
import com.zennetra.android_app.domain.entities.Outcome

/** Keeps the name of the listed company the user gives in the trading registry. */
class CheckRepository(val service: TradingProfileService)
{
    /** Keeps the listed company's name (the employer of the profile) and returns the outcome. */
    fun validateBrokerName(name: String): Outcome<*> = service.setEmployer(name)
}
