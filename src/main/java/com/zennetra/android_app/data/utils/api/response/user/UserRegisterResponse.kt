/*
 * Holds a user account payload parsed from JSON by Moshi, with a session token, personal details,
 * balance, status flags and nested profile, screen, withdrawal-account and limit objects that
 * their own response types parse. Each property is bound to its JSON key by @Json, and almost all
 * have defaults so that absent keys still parse. Three getters at the end expose some fields under
 * other names.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses a constructor default only when a key is absent. An explicit null in
 * a nullable field, such as "token": null, yields null rather than "". For the non-null fields
 * market_open, in_blacklists and transactional_limit, an explicit null makes parsing throw.
 * profile_serializer, typed Any?, becomes whatever Moshi's generic map, list, string, number or
 * boolean decoding gives.
 */
@JsonClass(generateAdapter = true)
data class UserRegisterResponse(
    @Json(name = "token")                   val token: String? = "",
    @Json(name = "email")                   val email: String? = "",
    @Json(name = "nombre")                  val nombre: String? = "",
    @Json(name = "apaterno")                val apaterno: String? = "",
    @Json(name = "amaterno")                val amaterno: String? = "",
    @Json(name = "numero_celular")          val numeroCelular: String? = "",
    @Json(name = "fecha_nacimiento")        val fechaNacimiento: String? = "",
    @Json(name = "full_name")               val fullName: String? = "",
    @Json(name = "balance")                 val balance: Double? = 0.0,
    @Json(name = "user_address")            val userAddress: String? = "",
    @Json(name = "status")                  val status: String? = "",
    @Json(name = "user_type")               val userType: String?  ="",
    @Json(name = "last_login")              val lastLogin: String? = null,
    @Json(name = "card")                    val card: String? = "",
    @Json(name = "step")                    val step: Int? = 0,
    @Json(name = "is_syleno_user")          val isSylenoUser: Boolean? = false,
    @Json(name = "profile_serializer")      val profileSerializer: Any? = "",
    @Json(name = "user_flinker_tag")        val flinkerTag: String? = "",
    @Json(name = "profile")                 val profileInfo: UserProfileResponse? = UserProfileResponse(),
    @Json(name = "trading_allowed")         val isTradingAllowed: Boolean? = false,
    @Json(name = "status_card")             val cardStatus: String? = null,
    @Json(name = "dynamic_screen")          val dynamicScreen: DynamicScreenResponse? = null,
    @Json(name = "trading_screen")          val tradingScreen: TradingDynamicScreenResponse? = null,
    @Json(name = "onboarding_screen")        val onBoardingScreen: OnBoardingStatusScreenResponse? = null,
    @Json(name = "flow_type")               val flowType: String? = "",
    @Json(name = "wallet_provider")         val walletProvider: Int? = 0,
    @Json(name = "market_open")             val isMarketOpen: Boolean = false,
    @Json(name = "in_blacklists")           val inBlacklists: Boolean = false,
    @Json(name = "withdrawal_account")      val withdrawalAccountResponse: WithdrawalAccountResponse? = null,
    @Json(name = "transactional_limit")     val transactionalLimit: TransactionalLimitResponse = TransactionalLimitResponse(),
    @Json(name = "account")                 val account: String? = ""

) {
    // The registration code reads these fields under the server's older names.
    val statusCard: String? get() = cardStatus
    // These getters have no backing field and are computed on each read, so they take no part in
    // equals, hashCode or copy.
    val tradingAllowed: Boolean? get() = isTradingAllowed
    // Returns null when withdrawal_account is missing or null, because that is the default for
    // withdrawalAccountResponse.
    val withdrawalAccount: WithdrawalAccountResponse? get() = withdrawalAccountResponse
}
