/*
 * Holds one signed-in user's session and account snapshot: the auth token, card, balances, trading
 * and crypto flags, and onboarding progress. The secondary constructor renames the server's login
 * and registration fields onto the primary properties. Three raw values (account status code, user
 * status code and onboarding status id) stay private. Typed properties convert them on every read
 * and write them back as raw values, so the raw fields remain the single stored source. Most
 * properties are vars, so callers can update the snapshot in place instead of rebuilding it.
 */
package com.zennetra.android_app.domain.entities.user

import com.zennetra.android_app.domain.entities.DynamicScreen
import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.domain.entities.inside.OnBoardingStatusScreen
import com.zennetra.android_app.domain.entities.trading.TradingDynamicScreen
import com.zennetra.android_app.domain.entities.syleno.TransactionalLimit
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount

/**
 * As a data class, equals, hashCode, toString and copy are generated only from these primary
 * parameters, including the private raw codes, while the derived status, type and onboardingStatus
 * properties take no part. Defaults apply only when an argument is omitted, so an explicit null
 * stays null. For example, passing balanceGoals = null leaves it null rather than 0.0.
 */
data class UserData(
    val token: String,
    val lastLogin: String?,
    val account: String?="",
    val card: Card,
    var clabe: String?="",
    private var _status: String,
    private val _userStatus: String?="",
    var canRequestIdentity: Boolean? = true,
    val identityVerified: Boolean? = false,
    val dynamicScreen: DynamicScreen? = null,
    var flinkerTag: String?,
    var remainingTagChanges: Int? = 0,
    var isMarketOpen: Boolean,
    var hasCrypto: Boolean?=false,
    var isTradingAllowed: Boolean,
    val tradingDynamicScreen: TradingDynamicScreen?,
    val iaKey: String? = "",
    var step: Int,
    var onBoardingStatusScreen: OnBoardingStatusScreen?,
    var flowType: Int?,
    var walletOnBoardingStatus: Int? = 0,
    var isSylenoUser: Boolean?= false,
    var isVerifiedEmail: Boolean? = false,
    var rfcVerified: Boolean? = false,
    private var _onBoardingStatus: Int? = 0,
    var inBlacklists: Boolean? = false,
    var showWelcomeDialog: Boolean?=true,
    var cbContractId: String?="",
    var balanceInvestment: Double? = 0.0,
    var balanceWithdrawals: Double? = 0.0,
    var balanceGoals: Double? = 0.0,
    var balancePending: Double? = 0.0,
    var purchasingPower: Double? = 0.0,
    var withdrawalAccount: WithdrawalAccount?,
    val transactionalLimit: TransactionalLimit?,
    var hasTermsAndCondition:Boolean? =false,
    var cbFoundingClabe: String? ="",


) {

    /**
     * Builds the record from the login and registration answers, whose fields carry the server's
     * older names: firstLogin is the last login, idAsset the account, statusAccount and statusLogin
     * the account and user status, modalScreen and modalTrading the dynamic screens, status the
     * onboarding status, screen its screen, accountLevel the wallet onboarding status, toPage the
     * step, balance the purchasing power and cvu the founding CLABE.
     */
    constructor(
        token: String,
        firstLogin: String? = null,
        idAsset: String? = "",
        card: Card,
        clabe: String? = "",
        statusAccount: String,
        statusLogin: String? = "",
        canRequestConsent: Boolean? = true,
        matchIdentity: Boolean? = false,
        modalScreen: DynamicScreen? = null,
        flinkerTag: String?,
        remainingTagChanges: Int? = 0,
        isMarketOpen: Boolean,
        isCryptoMarketOpen: Boolean? = null,
        tradingAllowed: Boolean,
        modalTrading: TradingDynamicScreen? = null,
        iaKey: String? = "",
        status: Int? = 0,
        screen: OnBoardingStatusScreen? = null,
        flowType: Int?,
        accountLevel: Int? = 0,
        isSylenoUser: Boolean? = false,
        isVerifiedEmail: Boolean? = false,
        isRestricted: Boolean? = false,
        toPage: Int = 0,
        inBlacklists: Boolean? = false,
        cbContractId: String? = "",
        balance: Double? = 0.0,
        balanceInvestment: Double? = 0.0,
        balanceWithdrawals: Double? = 0.0,
        balanceGoals: Double? = 0.0,
        balancePending: Double? = 0.0,
        withdrawalAccount: WithdrawalAccount? = null,
        transactionalLimit: TransactionalLimit? = null,
        hasCrypto: Boolean? = false,
        cvu: String? = "",
    ) : this(
        token = token,
        lastLogin = firstLogin,
        account = idAsset,
        card = card,
        clabe = clabe,
        _status = statusAccount,
        _userStatus = statusLogin,
        canRequestIdentity = canRequestConsent,
        identityVerified = matchIdentity,
        dynamicScreen = modalScreen,
        flinkerTag = flinkerTag,
        remainingTagChanges = remainingTagChanges,
        isMarketOpen = isMarketOpen,
        hasCrypto = hasCrypto,
        isTradingAllowed = tradingAllowed,
        tradingDynamicScreen = modalTrading,
        iaKey = iaKey,
        step = toPage,
        onBoardingStatusScreen = screen,
        flowType = flowType,
        walletOnBoardingStatus = accountLevel,
        isSylenoUser = isSylenoUser,
        isVerifiedEmail = isVerifiedEmail,
        _onBoardingStatus = status,
        inBlacklists = inBlacklists,
        cbContractId = cbContractId,
        balanceInvestment = balanceInvestment,
        balanceWithdrawals = balanceWithdrawals,
        balanceGoals = balanceGoals,
        balancePending = balancePending,
        purchasingPower = balance,
        withdrawalAccount = withdrawalAccount,
        transactionalLimit = transactionalLimit,
        cbFoundingClabe = cvu,
    )

    /**
     * Each read converts the stored nullable id through OnboardingStatus.fromId, passing a null id
     * through unchanged. Nothing is cached, so a later assignment to this property shows up on the
     * next read.
     */
    var onboardingStatus: OnboardingStatus
        get() = OnboardingStatus.fromId(_onBoardingStatus)
        set(value) {
            // Only the numeric id is kept, so reading back yields whatever fromId maps that id to.
            // The round trip returns the same entry only if fromId(value.id) resolves to value.
            _onBoardingStatus = value.id
        }

    /**
     * This wraps the private account status code. Reads go through AccountStatus.fromCode and
     * writes store value.code. Because _status is a constructor property, a new code set here
     * changes equality and is carried over by copy().
     */
    var status: AccountStatus
        get() = AccountStatus.fromCode(_status)
        set(value) {
            // Writing the code rather than the enum keeps _status in the same raw form that the
            // constructors receive from the server.
            _status = value.code
        }

    /**
     * This is a read-only view of the user status code. A null code is turned into an empty string
     * first, so AccountType.fromId always receives a non-null String.
     */
    val type: AccountType
        get() = AccountType.fromId(_userStatus?:"")


}
