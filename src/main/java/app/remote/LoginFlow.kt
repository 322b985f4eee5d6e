/*
 * Logs a user in and maps the server's answer into a result code paired with a payload.
 * fetchResponse picks the token login or the touch login and attaches a previous device token.
 * onSuccess stores the server token in encrypted preferences, notifies store listeners, updates
 * the global market flag and builds UserProfileData. onFailureWithBody maps the HTTP status to an
 * ApiResultCode and picks a user-facing message or dynamic screen. Success and handled failures
 * both come back as Pair(code, payload) outcomes, so callers switch on the code rather than on
 * success versus error.
 */
package app.remote

import app.prefs.AppGlobals
import app.api.error.ErrorBody
import app.api.status.ApiResultCode
import app.remote.isNotBlank
import com.zennetra.android_app.utils.MarketAndDialogState
import com.google.gson.Gson
import com.zennetra.android_app.R
import com.zennetra.android_app.data.utils.api.request.LoginRequest
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.data.utils.api.response.user.UserInfoResponse
import com.zennetra.android_app.domain.entities.DynamicScreen
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.trading.TradingDynamicScreen
import com.zennetra.android_app.domain.entities.user.AccountStatus
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.user.UserData
import com.zennetra.android_app.domain.entities.user.UserProfileData
import com.zennetra.android_app.domain.entities.syleno.TransactionalLimit
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.toOutcome
import devices.DeviceRegistry
import app.prefs.UserInfoStore
import api.ApiDataSource
import retrofit2.Response
import security.SecurePreferences
import java.io.IOException

class LoginFlow(
    private val token: String?,
    private val repository: UsersRepositoryImpl,
    private val email: String,
    private val appVersion: String?,
    private val deviceKey: String?,
    private val clevertapId: String?,
    private val rememberMe: Boolean,
    private val fallbackToken: String?,
    private val pushToken: String?,
) : ApiDataSource<UserInfoResponse, Pair<ApiResultCode, Any?>>() {

    override suspend fun fetchResponse(): Response<UserInfoResponse> {
        // The device token remembered for this email takes priority; fallbackToken is sent only
        // when the registry has none for it.
        val previousToken = DeviceRegistry.devicesByAccount[email]
        // A non-null token selects the full login request. Without one, the touch login is sent
        // instead, and its body carries pushToken under the token key.
        return if (token != null) {
            repository.api.login(
                LoginRequest(
                    email,
                    token,
                    appVersion,
                    "android",
                    deviceKey,
                    "AppsFlyerLib",
                    clevertapId ?: "",
                    rememberMe
                ),
                previousToken ?: fallbackToken
            )
        } else {
            // Map values stay nullable here, so a missing clevertapId or appVersion is passed as
            // null, whereas the request above substitutes an empty string for clevertapId.
            repository.api.loginTouch(
                mapOf(
                    "email" to email,
                    "app_version" to appVersion,
                    "app_os" to "android",
                    "token" to pushToken,
                    "device_key" to deviceKey,
                    "flyer_id" to "AppsFlyerLib",
                    "clevertap_id" to clevertapId,
                ),
                previousToken ?: fallbackToken
            )
        }
    }

    override fun onSuccess(t: UserInfoResponse?): Outcome<Pair<ApiResultCode, Any?>> {
        return if (t != null) {
            // A missing server token is stored and returned as an empty string, so later code sees
            // an empty token rather than null.
            val token = t.token ?: ""
            // This must run before userInfo is read on the next line, which is taken from the same
            // global holder.
            AppGlobals.requireInstance()
            val store: UserInfoStore = AppGlobals.userInfo
            // The token is saved under the serverToken key before listeners are notified, so a
            // listener that reads the store on update sees the new token.
            SecurePreferences.putEncrypted(token, "YOUR_16_CHAR_KEY", store.preferences.edit(), "serverToken")
            store.listeners?.forEach { it.onUpdate() }
            // This is shared global state, and a missing flag counts as a closed market.
            MarketAndDialogState.marketOpen = t.isMarketOpen ?: false
            val walletProvider = WalletProvider.fromId(t.walletProvider ?: 0)
            // For the ABC provider the card is always treated as unlocked and its number fully
            // masked. Otherwise the server's status code and number are used, with each X turned
            // into *, so '1234XXXX' becomes '1234****'. A null card number ends up as an empty
            // string in Card.
            val cardStatus =
                if (walletProvider == WalletProvider.ABC)
                    Card.Status.UNLOCKED
                else
                    Card.Status.fromCode(t.cardStatus ?: "")
            val cardNumber =
                if (walletProvider == WalletProvider.ABC)
                    "****************"
                else
                    t.card?.replace("X", "*")
            val statusAccount = t.status ?: ""
            // When the server omits a value, the defaults are: onboarding status and toPage become
            // 0, flowType becomes the DRIVEWEALTH id, and the market and trading flags become
            // false. The modal screen's action is derived from the account status, the resolved
            // card status (so ABC cards count as unlocked) and whether trading is allowed.
            Pair(
                ApiResultCode.SUCCESS,
                UserProfileData(
                    user = UserData(
                        token = token,
                        firstLogin = t.firstLogin,
                        idAsset = t.account,
                        card = Card(cardNumber ?: "", cardStatus, walletProvider),
                        clabe = t.clabe,
                        statusAccount = statusAccount,
                        statusLogin = t.statusLogin,
                        canRequestConsent = t.canRequestConsent,
                        matchIdentity = t.identityVerified,
                        modalScreen = t.modalScreen?.toDynamicScreen(
                            DynamicScreen.Action.fromStatus(
                                AccountStatus.fromCode(t.status),
                                cardStatus,
                                t.isTradingAllowed == true
                            )
                        ),
                        flinkerTag = t.flinkerTag,
                        remainingTagChanges = t.remainingTagChanges,
                        isMarketOpen = t.isMarketOpen == true,
                        isCryptoMarketOpen = t.iscryptomarketopen,
                        tradingAllowed = t.isTradingAllowed == true,
                        modalTrading = t.modalTrading?.let {
                            // Copies the trading modal field by field; modalTrading is null when
                            // the response has none.
                            TradingDynamicScreen(
                                it.title,
                                it.info,
                                it.imageUrl,
                                it.successButton,
                                it.closeButton
                            )
                        },
                        iaKey = t.iaKey,
                        status = t.onBoardingStatus ?: 0,
                        screen = t.onBoardingScreen?.toDomainModel(),
                        flowType = t.flowType ?: FlowTypeAccount.DRIVEWEALTH.id,
                        accountLevel = t.accountLevel,
                        isSylenoUser = t.isSylenoUser,
                        isVerifiedEmail = t.isVerifiedEmail,
                        isRestricted = t.isRestricted,
                        toPage = t.step ?: 0,
                        inBlacklists = t.inBlacklists,
                        cbContractId = t.cbContractId,
                        balance = t.balance,
                        balanceInvestment = t.balanceInvestment,
                        balanceWithdrawals = t.balanceWithdrawals,
                        balanceGoals = t.balanceGoals,
                        balancePending = t.balancePending,
                        withdrawalAccount = t.withdrawalAccount?.toWithdrawalAccount(),
                        transactionalLimit = TransactionalLimit(
                            closeToLimit = t.transactionalLimit.closeToLimit,
                            limitExceeded = t.transactionalLimit.limitExceeded
                        ),
                        hasCrypto = t.hasCrypto,
                        cvu = t.cbFoundingClabe
                    ),
                    profile = t.profile.toSylenoData()
                )
            ).toOutcome(message = null)
        } else {
            // A successful HTTP response with an empty body is reported as an error with a fixed
            // message rather than as a result pair.
            Outcome.Error("No se pudo recuperar tu información")
        }
    }

    /**
     * responseBody is read through errorBody().string(), which can throw IOException. errorBody is
     * the body text handed in by the caller, and each branch below parses one or the other.
     */
    @Throws(IOException::class)
    override fun onFailureWithBody(response: Response<*>, errorBody: String?): Outcome<Pair<ApiResultCode, Any?>> {
        val responseBody = response.errorBody()?.string()
        // Status codes not defined in ApiResultCode, or defined but not handled below, fall to the
        // else branch and become a plain error instead of a pair.
        return when (ApiResultCode.values().find { it.code == response.code() }) {
            // Shows the first non-blank of three candidates: the ErrorBody message from
            // responseBody, then the SimpleResponse message and then its errorDetail, both from
            // errorBody. If all are blank, a generic unknown-error string is used.
            ApiResultCode.WRONG_CREDENTIALS -> {
                val message = Gson().fromJson(responseBody, ErrorBody::class.java)?.message
                val detail = Gson().fromJson(errorBody, SimpleResponse::class.java)?.message
                val errorDetail = Gson().fromJson(errorBody, SimpleResponse::class.java)?.errorDetail
                Pair(
                    ApiResultCode.WRONG_CREDENTIALS,
                    when {
                        message.isNotBlank() -> message
                        detail.isNotBlank() -> detail
                        errorDetail.isNotBlank() -> errorDetail
                        else -> App.getString(R.string.unknown_error)
                    }
                ).toOutcome(message = null)
            }
            // This case and the other fixed-message cases ignore the body entirely and return a
            // localized message with their code.
            ApiResultCode.UNCONFIRMED_EMAIL ->
                Pair(ApiResultCode.UNCONFIRMED_EMAIL, App.getString(R.string.email_confirmation))
                    .toOutcome(message = null)
            ApiResultCode.UNREGISTERED_EMAIL ->
                Pair(ApiResultCode.UNREGISTERED_EMAIL, App.getString(R.string.invalid_credentials))
                    .toOutcome(message = null)
            // Uses the same priority as wrong credentials, but without the SimpleResponse message
            // field.
            ApiResultCode.GENERIC_ERROR -> {
                val message = Gson().fromJson(responseBody, ErrorBody::class.java)?.message
                val parsed = Gson().fromJson(errorBody, SimpleResponse::class.java)?.errorDetail
                Pair(
                    ApiResultCode.GENERIC_ERROR,
                    when {
                        message.isNotBlank() -> message
                        parsed.isNotBlank() -> parsed
                        else -> App.getString(R.string.unknown_error)
                    }
                ).toOutcome(message = null)
            }
            ApiResultCode.UNMATCHED_DEVICE -> {
                // Parses the caller-supplied body as ErrorBody, rather than the one read from the
                // response, and falls back to a generic error string when the message is blank.
                val message = Gson().fromJson(errorBody, ErrorBody::class.java)?.message
                Pair(
                    ApiResultCode.UNMATCHED_DEVICE,
                    if (message.isNotBlank()) message else App.getString(R.string.there_was_an_error)
                ).toOutcome(message = null)
            }
            ApiResultCode.UPDATE_APP ->
                Pair(ApiResultCode.UPDATE_APP, App.getString(R.string.update_message))
                    .toOutcome(message = null)
            // The error body is parsed as a full user response only to take its modal screen,
            // whose action is always set to contacting support.
            ApiResultCode.SHOW_DYNAMIC -> {
                val screen = errorBody
                    ?.let { Gson().fromJson(it, UserInfoResponse::class.java) }
                    ?.modalScreen
                    ?.toDynamicScreen(DynamicScreen.Action.CONTACT_SUPPORT)
                // Without a screen to show, fall back to a generic error
                val result =
                    if (screen != null)
                        Pair(ApiResultCode.SHOW_DYNAMIC, screen)
                    else
                        Pair(ApiResultCode.GENERIC_ERROR, App.getString(R.string.unknown_error))
                result.toOutcome(message = null)
            }
            else ->
                Outcome.Error(App.getString(R.string.login_failed))
        }
    }
}
