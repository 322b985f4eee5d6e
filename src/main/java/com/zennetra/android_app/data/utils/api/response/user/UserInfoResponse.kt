/*
 * Maps the user account JSON that the API returns into one immutable object whose fields cover
 * identity, onboarding progress, trading flags, balances and limits. Each property is bound to its
 * JSON key, and a default value fills in any key that the payload leaves out. The computed
 * properties below the constructor add no data of their own. They expose existing fields under
 * other names, so callers and serialization share the same stored values.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated Moshi adapter uses a constructor default only when a key is absent. An explicit
 * JSON null gives null for the nullable fields, but for profile, in_blacklists and
 * transactional_limit it makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class UserInfoResponse(
    @param:Json(name = "token") val token: String? = "",
    @param:Json(name = "account") val account: String? = "",
    @param:Json(name = "clabe") val clabe: String? = "",
    @param:Json(name = "profile") val profileInfo: UserProfileResponse = UserProfileResponse(),
    @param:Json(name = "last_login") val lastLogin: String? = null,
    @param:Json(name = "status") val status: String? = "",
    @param:Json(name = "user_status") val userStatus: String? = "",
    @param:Json(name = "card") val card: String? = "",
    @param:Json(name = "status_card") val cardStatus: String? = null,
    @param:Json(name = "jumio") val canRequestIdentity: Boolean? = true,
    @param:Json(name = "jumio_status") val identityVerified: Boolean? = false,
    @param:Json(name = "name") val name: String? = "",
    @param:Json(name = "dynamic_screen") val dynamicScreen: DynamicScreenResponse? = null,
    @param:Json(name = "user_flinker_tag") val flinkerTag: String? = null,
    @param:Json(name = "flinker_tag_changes_remaining") val remainingTagChanges: Int? = 0,
    @param:Json(name = "market_open") val isMarketOpen: Boolean? = false,
    @param:Json(name = "trading_allowed") val isTradingAllowed: Boolean? = false,
    @param:Json(name = "trading_screen") val tradingScreen: TradingDynamicScreenResponse? = null,
    @param:Json(name = "ia_key") val iaKey: String? = "",
    @param:Json(name = "is_syleno_user") val isSylenoUser: Boolean? = false,
    @param:Json(name = "is_verified_email") val isVerifiedEmail: Boolean? = false,
    @param:Json(name = "rfc_verified") val rfcVerified: Boolean? = false,
    @param:Json(name = "onboarding_status") val onBoardingStatus: Int? = 0,
    @param:Json(name = "onboarding_screen") val onBoardingScreen: OnBoardingStatusScreenResponse? = null,
    @param:Json(name = "wallet_provider") val walletProvider: Int? = 0,
    @param:Json(name = "flow_type") val flowType: Int? = 0,
    @param:Json(name = "step") val step: Int? = 0,
    @param:Json(name = "wallet_onboarding_status") val walletOnBoardingStatus: Int? = 0,
    @param:Json(name = "in_blacklists") val inBlacklists: Boolean = false,
    @param:Json(name = "cb_contract_id") val cbContractId: String? = "",
    @param:Json(name = "balance_investment") val balanceInvestment: Double? = 0.0,
    @param:Json(name = "balance_withdrawals") val balanceWithdrawals: Double? = 0.0,
    @param:Json(name = "balance_goals") val balanceGoals: Double? = 0.0,
    @param:Json(name = "balance_pending") val balancePending: Double? = 0.0,
    @param:Json(name = "purchasing_power") val purchasingPower: Double? = 0.0,
    @param:Json(name = "withdrawal_account") val withdrawalAccountResponse: WithdrawalAccountResponse? = null,
    @param:Json(name = "terms_and_conditions") val hasTermsAndCondition: Boolean? = false,
    @param:Json(name = "cb_founding_clabe") val cbFoundingClabe: String? = "",
    @param:Json(name = "has_crypto") val hasCrypto: Boolean? = false,
    @param:Json(name = "transactional_limit") val transactionalLimit: TransactionalLimitResponse = TransactionalLimitResponse()
) {
    // The login code reads these fields under the server's older names.
    val firstLogin: String? get() = lastLogin
    // This reads user_status, not the separate status field, so the two can differ.
    val statusLogin: String? get() = userStatus
    // With no jumio key in the payload this is true, but an explicit null passes through as null.
    val canRequestConsent: Boolean? get() = canRequestIdentity
    val modalScreen: DynamicScreenResponse? get() = dynamicScreen
    val modalTrading: TradingDynamicScreenResponse? get() = tradingScreen
    // The level comes from wallet_onboarding_status, not from onboarding_status. For example,
    // onboarding_status 3 with wallet_onboarding_status 1 gives 1.
    val accountLevel: Int? get() = walletOnBoardingStatus
    // This is non-null because the backing field cannot hold null.
    val isRestricted: Boolean get() = inBlacklists
    // Only purchasing_power feeds this. For example, balance_investment 500.0 with
    // purchasing_power 120.0 gives a balance of 120.0.
    val balance: Double? get() = purchasingPower
    val withdrawalAccount: WithdrawalAccountResponse? get() = withdrawalAccountResponse
    // This is never null: a missing profile key yields an empty UserProfileResponse.
    val profile: UserProfileResponse get() = profileInfo

    /** The answer carries no crypto market state; null leaves it unknown. */
    val iscryptomarketopen: Boolean? get() = null
}
