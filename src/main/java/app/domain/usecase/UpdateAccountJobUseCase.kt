/*
 * Fetches trading info, submits it through the user session, and on success stores the reply's
 * flowType as the retry limit before returning that reply unchanged. An error from either step is
 * passed on with its message. A trading outcome that is neither Success nor Error becomes an Error
 * with fixed text.
 */
package app.domain.usecase

import app.data.storage.TradingProfileService
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.SuccessAccountUpdate

class UpdateAccountJobUseCase(
    val tradingInfoRepository: TradingProfileService,
    val userSession: UserService
) {
    suspend fun updateAccount(): Outcome<SuccessAccountUpdate> {
        return when( val tradingProfileOutcome = tradingInfoRepository.getTradingInfo() )
        {
            is Outcome.Success -> {
                val infoRequest = tradingProfileOutcome.data
                    when( val accountAdmin = userSession.submitTradingInfo( infoRequest ) )
                    {
                        is Outcome.Success -> {
                            val successResp = accountAdmin.data
                            val type = successResp.flowType
                            // Runs only when the submit succeeds; a failed submit leaves the
                            // previous retry limit untouched.
                            userSession.setRetryLimit( type )
                            accountAdmin
                        }else -> accountAdmin
                    }
            }else -> {
                if( tradingProfileOutcome is Outcome.Error )
                    Outcome.Error(tradingProfileOutcome.message)
                else Outcome.Error("Sin Datos")
            }
        }
    }
}
