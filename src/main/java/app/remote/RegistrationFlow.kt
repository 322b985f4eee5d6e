/*
 * Registers a user with the given request and turns the response into UserData, following the same
 * steps as login. The server token is encrypted into preferences under serverToken, store
 * listeners are notified, and the card is resolved from the wallet provider. Unlike login, it
 * returns only UserData, does not touch the global market flag, and takes onboarding status from
 * the step field.
 */
package app.remote

import app.prefs.AppGlobals
import com.zennetra.android_app.data.utils.api.request.RegistryRequest
import com.zennetra.android_app.data.utils.api.response.user.UserRegisterResponse
import com.zennetra.android_app.domain.entities.DynamicScreen
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.trading.TradingDynamicScreen
import com.zennetra.android_app.domain.entities.user.AccountStatus
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.user.UserData
import com.zennetra.android_app.domain.entities.syleno.TransactionalLimit
import com.zennetra.android_app.utils.toOutcome
import app.prefs.UserInfoStore
import api.ApiDataSource
import retrofit2.Response
import security.SecurePreferences

class RegistrationFlow(
    private val repository: UsersRepositoryImpl,
    private val request: RegistryRequest,
) : ApiDataSource<UserRegisterResponse, UserData>() {

    override suspend fun fetchResponse(): Response<UserRegisterResponse> =
        repository.api.register(request)

    override fun onSuccess(t: UserRegisterResponse?): Outcome<UserData> {
        return if (t != null) {
            // A null token becomes an empty string, and AppGlobals must be initialized on the next
            // line before userInfo is read.
            val token = t.token ?: ""
            AppGlobals.requireInstance()
            val store: UserInfoStore = AppGlobals.userInfo
            SecurePreferences.putEncrypted(token, "YOUR_16_CHAR_KEY", store.preferences.edit(), "serverToken")
            store.listeners?.forEach { it.onUpdate() }
            val walletProvider = WalletProvider.fromId(t.walletProvider ?: 0)
            // ABC cards are always unlocked with a fully masked number; other providers use the
            // server status and number, with each X replaced by * and a null number stored as an
            // empty string.
            val cardStatus =
                if (walletProvider == WalletProvider.ABC)
                    Card.Status.UNLOCKED
                else
                    Card.Status.fromCode(t.statusCard ?: "")
            val cardNumber =
                if (walletProvider == WalletProvider.ABC)
                    "****************"
                else
                    t.card?.replace("X", "*")
            val account = t.status ?: ""
            // As in login, the modal screen's action comes from the account status, the resolved
            // card status and the trading flag, while a missing step gives status 0.
            UserData(
                token = token,
                firstLogin = t.lastLogin,
                idAsset = t.account,
                card = Card(cardNumber ?: "", cardStatus, walletProvider),
                statusAccount = account,
                modalScreen = t.dynamicScreen?.toDynamicScreen(
                    DynamicScreen.Action.fromStatus(
                        AccountStatus.fromCode(t.status),
                        cardStatus,
                        t.tradingAllowed == true
                    )
                ),
                flinkerTag = t.flinkerTag,
                isMarketOpen = t.isMarketOpen,
                tradingAllowed = t.tradingAllowed == true,
                modalTrading = t.tradingScreen?.let {
                    TradingDynamicScreen(
                        it.title,
                        it.info,
                        it.imageUrl,
                        it.successButton,
                        it.closeButton
                    )
                },
                status = t.step ?: 0,
                screen = t.onBoardingScreen?.toDomainModel(),
                flowType = try {
                    // The flow type arrives as text: '2' gives 2, a non-numeric value throws and
                    // falls back to the WEBULL id, and a null value stays null rather than taking
                    // the fallback.
                    t.flowType?.toInt()
                } catch (e: Exception) {
                    FlowTypeAccount.WEBULL.id
                },
                isSylenoUser = t.isSylenoUser,
                inBlacklists = t.inBlacklists,
                withdrawalAccount = t.withdrawalAccount?.toWithdrawalAccount(),
                transactionalLimit = TransactionalLimit(
                    closeToLimit = t.transactionalLimit.closeToLimit,
                    limitExceeded = t.transactionalLimit.limitExceeded
                )
            ).toOutcome(message = null)
        } else {
            // An empty success body is reported as an error with a fixed message instead of
            // UserData.
            Outcome.Error("No se pudo recuperar tu información")
        }
    }
}
