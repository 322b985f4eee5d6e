/*
 * Implements UserService over two local backends and one remote one. The local backends are
 * encrypted string values in the store's preferences, read and written through read and write, and
 * the user and profile records the store keeps; the remote one is the account calls made through
 * call or this package's request classes. Getters mostly wrap a missing value as Outcome.Error
 * with NO_DATA, while several boolean getters fall back to false instead. Record setters load the
 * current record, change it and save it back, and do nothing when none is stored. Several remote
 * calls change local records or flags only after the server answers without error.
 */
package app.remote

import android.content.Context
import api.ApiDataSource
import app.api.AccountApi
import app.data.storage.UserService
import app.prefs.UserInfoStore
import com.skydoves.preferenceroom.AESEncryption
import com.zennetra.android_app.data.utils.api.request.identity.AddressRequest
import com.zennetra.android_app.data.utils.api.request.syleno.BeneficiariesRequest
import com.zennetra.android_app.data.utils.api.request.syleno.ConcentRequest
import com.zennetra.android_app.data.utils.api.request.syleno.ConsentGeolocationRequest
import com.zennetra.android_app.data.utils.api.request.syleno.SignContractRequest
import com.zennetra.android_app.data.utils.api.request.webull.GetStatementFileRequest
import com.zennetra.android_app.data.utils.api.request.webull.GetStatementsRequest
import com.zennetra.android_app.data.utils.api.request.webull.MiraTorRequest
import com.zennetra.android_app.data.utils.api.response.trading.HistoricalData
import com.zennetra.android_app.domain.entities.DynamicScreen
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.inside.SeekerItem
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType
import com.zennetra.android_app.domain.entities.trading.PortfolioGraphItem
import com.zennetra.android_app.domain.entities.trading.SuccessOrder
import com.zennetra.android_app.domain.entities.trading.TradingDynamicScreen
import com.zennetra.android_app.domain.entities.trading.TradingInfoUser
import com.zennetra.android_app.domain.entities.user.AccountStatus
import com.zennetra.android_app.domain.entities.user.AccountType
import com.zennetra.android_app.domain.entities.user.BalancesWeBull
import com.zennetra.android_app.domain.entities.user.GetAddressFlinkData
import com.zennetra.android_app.domain.entities.user.GetContractSigned
import com.zennetra.android_app.domain.entities.user.GetContractUnsigned
import com.zennetra.android_app.domain.entities.user.GetCountries
import com.zennetra.android_app.domain.entities.user.GetHomeInfo
import com.zennetra.android_app.domain.entities.user.GetMiraTorData
import com.zennetra.android_app.domain.entities.user.GetOnBoardingStatusData
import com.zennetra.android_app.domain.entities.user.GetRegimes
import com.zennetra.android_app.domain.entities.user.OnboardingStatus
import com.zennetra.android_app.domain.entities.user.ProfileData
import com.zennetra.android_app.domain.entities.user.StepFlowUser
import com.zennetra.android_app.domain.entities.user.SuccessAccountUpdate
import com.zennetra.android_app.domain.entities.user.TaxInfo
import com.zennetra.android_app.domain.entities.user.UserData
import com.zennetra.android_app.domain.entities.webull.StatementData
import com.zennetra.android_app.domain.entities.webull.StatementFileData
import com.zennetra.android_app.domain.entities.webull.StatementNodeData
import java.io.File
import java.util.Locale
import java.util.TimeZone
import profile.UserProfile
import retrofit2.Response
import com.zennetra.android_app.data.utils.api.request.syleno.ConsentMarcoGeneralRequest

/**
 * The signed-in user's repository. Account data lives in the encrypted UserInfoStore (the user
 * and profile records plus the balances); the calls go to the account API. Remote calls run
 * through ApiDataSource, so they never throw and map server errors to Outcome.Error.
 */
class UserRepositoryImpl(
    val userInfoStore: UserInfoStore,
    val accountApi: AccountApi,
    val context: Context,
) : UserService {

    /** The account API, as the call classes of this package name it. */
    val remoteApi: AccountApi
        get() = accountApi

    /** Same API under the name IdentityRequest uses. */
    val api: AccountApi
        get() = accountApi

    /** The user and profile records kept in UserInfoStore. */
    val localStore = LocalStore()

    /**
     * An inner class, so its methods reach the enclosing repository's userInfoStore. Each save
     * replaces the whole stored record.
     */
    inner class LocalStore {
        fun getUserData(): UserData? = userInfoStore.getUserData()
        fun saveUserData(data: UserData) = userInfoStore.setUserData(data)
        fun getProfile(): ProfileData? = userInfoStore.getProfileData()
        fun saveProfile(data: ProfileData) = userInfoStore.setProfileData(data)
    }

    // ---- local values ---------------------------------------------------------------------

    private val prefs get() = userInfoStore.preferences

    /**
     * Decrypts the stored text with AES_KEY. The raw preference holds only ciphertext, so values
     * written with write must be read back through here.
     */
    private fun read(key: String): String? =
        AESEncryption.decrypt(prefs.getString(key, null), null, AES_KEY)

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after a write already sees the new value.
     */
    private fun write(key: String, value: String?) {
        prefs.edit().putString(key, AESEncryption.encrypt(value, AES_KEY)).apply()
    }

    /**
     * Parsing failures read as unset: "abc" gives null for a double, and the strict boolean parser
     * accepts only exactly "true" or "false", so "TRUE" gives null too.
     */
    private fun readDouble(key: String): Double? = read(key)?.toDoubleOrNull()
    private fun readInt(key: String): Int? = read(key)?.toIntOrNull()
    private fun readBoolean(key: String): Boolean? = read(key)?.toBooleanStrictOrNull()

    /**
     * Each call reads the store again. Setters change the returned record and then save it back
     * explicitly, because the change is not stored until they do.
     */
    private fun userData(): UserData? = userInfoStore.getUserData()
    private fun profile(): ProfileData? = userInfoStore.getProfileData()

    /**
     * The usual getter wrapper: any non-null value is a Success, including false, 0 and "", and
     * only null becomes Error(NO_DATA).
     */
    private fun <T> value(value: T?): Outcome<T> =
        if (value != null) Outcome.Success(value) else Outcome.Error(NO_DATA)

    /** Runs one request of the account API and maps its body. */
    private suspend fun <T : Any, O : Any> call(
        fetch: suspend () -> Response<T>,
        map: (T?) -> Outcome<O>,
    ): Outcome<O> = object : ApiDataSource<T, O>() {
        // The anonymous ApiDataSource defers to the two lambdas, so each remote method states only
        // its request and how its body maps. The map lambda must handle a null body.
        override suspend fun fetchResponse(): Response<T> = fetch()
        override fun onSuccess(value: T?): Outcome<O> = map(value)
    }.consume()

    // ---- session ---------------------------------------------------------------------------

    override suspend fun getAuthToken(): Outcome<String> = value(userData()?.token)

    /**
     * Reads the same token as getAuthToken. With no user record or no token, both give Error.
     */
    override suspend fun getAccessToken(): Outcome<String> = value(userData()?.token)

    /**
     * With no stored session id this returns an empty string rather than an error.
     */
    override fun getSessionId(): String = read(KEY_SESSION_ID) ?: ""

    /**
     * A token that is null or empty counts as logged out, and this never returns Error.
     */
    override fun isLoggedIn(): Outcome<Boolean> = Outcome.Success(!userData()?.token.isNullOrEmpty())

    /**
     * Removes only the raw "data" key and the session id. The login count, the flags and the other
     * encrypted keys stay.
     */
    override fun clearSession(): Outcome.Completed {
        prefs.edit().remove("data").remove(KEY_SESSION_ID).apply()
        return Outcome.Completed
    }

    /**
     * Logging out only clears the local session; no server call is made here.
     */
    override fun logout() {
        clearSession()
    }

    /**
     * The local session is cleared only when the server call does not fail. After an Error the
     * user stays signed in locally, and the caller gets that Error back.
     */
    override suspend fun endSession(): Outcome<*> =
        SimpleRequestCall(this).consume().also { if (it !is Outcome.Error) logout() }

    override fun refreshSession() {
        // Counts logins: with no count stored it writes "1", and after that 2, 3 and so on.
        write(KEY_LOGIN_COUNT, (getLoginCount() + 1).toString())
    }

    /**
     * Unlike clearSession, this also drops the two-factor flag, and it leaves the "data" key in
     * place.
     */
    override fun clearAuthState() {
        prefs.edit().remove(KEY_SESSION_ID).remove(KEY_TWO_FACTOR).apply()
    }

    /**
     * Dropping the seeker list makes getSeekerItems fall back to every item again. The boost key
     * goes with it.
     */
    override fun clearCache() {
        prefs.edit().remove(KEY_SEEKER_ITEMS).remove(KEY_BOOST).apply()
    }

    /**
     * Removes every key of these preferences, the encrypted values included. deleteAccount calls
     * it once the server confirms.
     */
    override fun clearPreferences() {
        prefs.edit().clear().apply()
    }

    /**
     * Once the step and flow type are removed, their getters fall back to the values in the user
     * record.
     */
    override fun clearDraft() {
        prefs.edit().remove(KEY_STEP).remove(KEY_FLOW_TYPE).apply()
    }

    override fun getLoginCount(): Int = readInt(KEY_LOGIN_COUNT) ?: 0

    /**
     * An unset or unparsable flag reads as false, so two-factor is off by default and this never
     * returns Error.
     */
    override fun isTwoFactorEnabled(): Outcome<Boolean> = Outcome.Success(readBoolean(KEY_TWO_FACTOR) ?: false)

    /**
     * As with the test-account flag below, an unset biometric flag reads as false.
     * setTouchIdEnabled writes it.
     */
    override fun isBiometricEnabled(): Boolean = readBoolean(KEY_BIOMETRIC) ?: false

    override fun isTestAccount(): Boolean = readBoolean(KEY_TEST_ACCOUNT) ?: false

    override fun saveProfile(userData: UserData, profileData: ProfileData, token: String): Outcome.Completed {
        // The token is kept as the session id, which getSessionId reads and clearSession and
        // clearAuthState remove.
        write(KEY_SESSION_ID, token)
        // The card's look (card_view_1) comes with the profile; the card screens bind it.
        userData.card.view = profileData.cardView
        // The card view is copied onto the card before saving, so the stored user record already
        // carries it.
        userInfoStore.setUserData(userData)
        userInfoStore.setProfileData(profileData)
        return Outcome.Completed
    }

    // ---- user and profile data -------------------------------------------------------------

    override fun getNameAndEmail(): Outcome<Pair<String, String>> =
        profile()?.let { Outcome.Success(Pair(it.fullName, it.email)) } ?: Outcome.Error(NO_DATA)

    /**
     * A missing user record or flag gives Error, not false.
     */
    override fun isEmailVerified(): Outcome<Boolean> = value(userData()?.isVerifiedEmail)

    override fun getPhoneNumber(): Outcome<String> = value(profile()?.phone)

    /**
     * The key one-time codes are encrypted with before they go back to the server
     * (EncryptCodeAction reads it as a Base64 AES key): the one stored, or else the ia_key of the
     * login answer.
     */
    override fun getCountryCode(): Outcome<String> =
        value(read(KEY_COUNTRY_CODE) ?: userData()?.iaKey?.takeIf { it.isNotEmpty() })

    override fun getFirstName(): Outcome<String> = value(profile()?.firstName)

    override fun getLastName(): Outcome<String> = value(profile()?.lastName)

    override fun getUserEmail(): Outcome<String> = value(profile()?.email)

    override fun getDisplayName(): Outcome<String> = value(profile()?.fullName)

    override fun getNickname(): Outcome<String> = value(userData()?.flinkerTag)

    /**
     * Unlike most getters here, a missing profile or picture gives a Success holding null.
     * getCustomerId below does the same for the account.
     */
    override fun getAvatarUrl(): Outcome<String?> = Outcome.Success(profile()?.profilePic)

    override fun getReferralCode(): Outcome<String> = value(read(KEY_REFERRAL_CODE))

    override fun getCustomerId(): Outcome<String?> = Outcome.Success(userData()?.account)

    override fun getAccountNumber(): Outcome<String> = value(userData()?.clabe)

    override fun getCurrentAddress(): Outcome<Address> = value(profile()?.address)

    override fun getRegion(): Outcome<String> = value(profile()?.address?.state)

    override fun getCity(): Outcome<String> = value(profile()?.address?.city)

    override fun getCard(): Outcome<Card> = value(userData()?.card)

    /**
     * With no user record nothing is stored, yet Completed is still returned. The other record
     * setters in this class behave the same way.
     */
    override fun setCardStatus(status: Card.Status): Outcome.Completed {
        userData()?.let {
            it.card.status = status
            userInfoStore.setUserData(it)
        }
        return Outcome.Completed
    }

    override fun getWalletProvider(): Outcome<WalletProvider> = value(userData()?.card?.provider)

    override fun getAccountStatus(): Outcome<AccountStatus> = value(userData()?.status)

    override fun updateAccountStatus(status: AccountStatus): Outcome.Completed {
        userData()?.let {
            it.status = status
            userInfoStore.setUserData(it)
        }
        return Outcome.Completed
    }

    override fun getAccountType(): Outcome<AccountType> = value(userData()?.type)

    /**
     * Active means the stored status's withCard value. No record gives Error.
     */
    override fun isAccountActive(): Outcome<Boolean> =
        value(userData()?.status?.let { it.withCard })

    /**
     * A missing record or blacklist flag counts as not suspended, so this returns Success(false)
     * rather than Error. isRestricted reads the same flag in the same way.
     */
    override fun isSuspended(): Outcome<Boolean> = value(userData()?.inBlacklists ?: false)

    override fun isRestricted(): Outcome<Boolean> = value(userData()?.inBlacklists ?: false)

    /**
     * The pair is (blacklisted, trading allowed). A null blacklist flag becomes false, but no
     * record at all gives Error.
     */
    override fun getRestrictionFlags(): Outcome<Pair<Boolean, Boolean>> =
        userData()?.let { Outcome.Success(Pair(it.inBlacklists ?: false, it.isTradingAllowed)) }
            ?: Outcome.Error(NO_DATA)

    /**
     * Reads the trading-allowed flag directly, so a missing record gives Error. isEligible reads
     * the same flag but turns a missing record into false.
     */
    override fun isMarginEnabled(): Outcome<Boolean> = value(userData()?.isTradingAllowed)

    /**
     * Both this and isDocumentsSubmitted read identityVerified, defaulting to false.
     */
    override fun isVerified(): Outcome<Boolean> = value(userData()?.identityVerified ?: false)

    override fun isKycComplete(): Outcome<Boolean> = value(userData()?.rfcVerified ?: false)

    /**
     * Pending means the record says outright that identity cannot be requested. A null flag or no
     * record compares unequal to false, so either reads as Success(false).
     */
    override fun isPendingReview(): Outcome<Boolean> = value(userData()?.canRequestIdentity == false)

    override fun isDocumentsSubmitted(): Outcome<Boolean> = value(userData()?.identityVerified ?: false)

    /**
     * A null or empty funding account, or no record at all, gives Success(false).
     */
    override fun isFundingEnabled(): Outcome<Boolean> = value(!userData()?.cbFoundingClabe.isNullOrEmpty())

    /**
     * Reads the notifications flag inverted, with enabled as the default: unset gives false, and a
     * stored "false" gives true.
     */
    override fun isOptedOut(): Outcome<Boolean> = value(!(readBoolean(KEY_NOTIFICATIONS) ?: true))

    override fun hasAcceptedTerms(): Boolean = userData()?.hasTermsAndCondition ?: false

    /**
     * markDynamicScreenShown clears this from the record, after which this gives Error.
     */
    override fun getDynamicScreen(): Outcome<DynamicScreen> = value(userData()?.dynamicScreen)

    override fun getTradingScreen(): Outcome<TradingDynamicScreen> = value(userData()?.tradingDynamicScreen)

    override fun getOnboardingStatus(): Outcome<OnboardingStatus> = value(userData()?.onboardingStatus)

    override fun getWithdrawalAccount(): Outcome<WithdrawalAccount> = value(userData()?.withdrawalAccount)

    /**
     * The account is cleared only when it equals the stored one, so removing an outdated account
     * leaves a newer one in place.
     */
    override fun removeWithdrawalAccount(account: WithdrawalAccount): Outcome.Completed {
        userData()?.let {
            if (it.withdrawalAccount == account) {
                it.withdrawalAccount = null
                userInfoStore.setUserData(it)
            }
        }
        return Outcome.Completed
    }

    /**
     * The locale and time zone both come from the device defaults, not from the account.
     */
    override fun getLocale(): Outcome<String> = Outcome.Success(Locale.getDefault().toLanguageTag())

    override fun getTimeZone(): Outcome<String> = Outcome.Success(TimeZone.getDefault().id)

    /**
     * With no currency stored, the default is MXN.
     */
    override fun getCurrency(): String = read(KEY_CURRENCY) ?: "MXN"

    // ---- balances and limits ---------------------------------------------------------------

    override fun setCreditLimit(limit: Double): Outcome.Completed {
        // These setters write into the store's balance fields rather than into encrypted keys:
        // this one into the investment balance, and the next three into withdrawals, purchasing
        // power and pending.
        userInfoStore.setBalanceInvestment(limit)
        return Outcome.Completed
    }

    override fun setMinimumAmount(amount: Double): Outcome.Completed {
        userInfoStore.setBalanceWithdrawals(amount)
        return Outcome.Completed
    }

    override fun setDailyLimit(limit: Double): Outcome.Completed {
        userInfoStore.setPurchasingPower(limit)
        return Outcome.Completed
    }

    override fun setTransferLimit(limit: Double): Outcome.Completed {
        userInfoStore.setBalancePending(limit)
        return Outcome.Completed
    }

    override fun setWithdrawLimit(limit: Double): Outcome.Completed {
        // Stored under the daily-withdrawn key, which getAccountBalance and getDailyWithdrawn both
        // read first.
        write(KEY_DAILY_WITHDRAWN, limit.toString())
        return Outcome.Completed
    }

    override fun setCachedBalance(balance: Double) {
        write(KEY_CACHED_BALANCE, balance.toString())
    }

    /**
     * The account's balance: the one the last movements refresh stored (GetRecentMovementsInfoUseCase
     * hands it to setWithdrawLimit), or else the one the login answer carried.
     */
    override fun getAccountBalance(): Outcome<Double> =
        value(readDouble(KEY_DAILY_WITHDRAWN) ?: userData()?.purchasingPower)

    /** The most the user may withdraw: the amount stored last, or else the one the login answer carried. */
    override fun getMaxWithdrawal(): Outcome<Double> =
        value(readDouble("balance_withdrawals") ?: userData()?.balanceWithdrawals)

    /**
     * There is no fallback to the user record, so an unset value gives Error; the pending amount
     * below behaves the same way.
     */
    override fun getBuyingLimit(): Outcome<Double> = value(readDouble("purchasing_power"))

    override fun getPendingAmount(): Outcome<Double> = value(readDouble("balance_pending"))

    /**
     * Defaults to 0.0 when unset, so this never returns Error.
     */
    override fun getDailyWithdrawn(): Outcome<Double> = value(readDouble(KEY_DAILY_WITHDRAWN) ?: 0.0)

    // ---- onboarding steps ------------------------------------------------------------------

    override fun setNotificationLevel(level: Int): Outcome.Completed {
        // The step is written to both places, and getStepNumber reads the preference first:
        // setNotificationLevel(3) makes both read 3, and after clearDraft the 3 still comes from
        // the record.
        write(KEY_STEP, level.toString())
        userData()?.let {
            it.step = level
            userInfoStore.setUserData(it)
        }
        return Outcome.Completed
    }

    /**
     * getRetryCount computes the same value from the same two sources.
     */
    override fun getStepNumber(): Outcome<Int> = value(readInt(KEY_STEP) ?: userData()?.step)

    /** The account's flow type (FlowTypeAccount id), as LimitReader's callers read it. */
    override fun getPendingTasks(): Int = readInt(KEY_FLOW_TYPE) ?: userData()?.flowType ?: 0

    /**
     * Like the step, the flow type is mirrored into the preferences and the user record.
     * getPendingTasks reads the preference first, then the record, then 0.
     */
    override fun setRetryLimit(limit: Int): Outcome.Completed {
        write(KEY_FLOW_TYPE, limit.toString())
        userData()?.let {
            it.flowType = limit
            userInfoStore.setUserData(it)
        }
        return Outcome.Completed
    }

    /** The onboarding step (OnBoardingStatusSyleno), the second of BalanceLimitQuery's pair. */
    override fun getRetryCount(): Outcome<Int> = value(readInt(KEY_STEP) ?: userData()?.step)

    override fun selectLanguage(language: Int): Outcome.Completed {
        write(KEY_LANGUAGE, language.toString())
        return Outcome.Completed
    }

    override fun resetOnboarding(): Outcome.Completed {
        // Resets the step to 0 in both the preference and the user record.
        setNotificationLevel(0)
        return Outcome.Completed
    }

    override fun finishOnboarding(): Outcome.Completed {
        write(KEY_ONBOARDING_DONE, true.toString())
        return Outcome.Completed
    }

    override fun completeRegistration(): Outcome.Completed {
        write(KEY_REGISTERED, true.toString())
        return Outcome.Completed
    }

    override fun refreshHome() {
        prefs.edit().remove(KEY_HOME).apply()
    }

    /**
     * Stores the opt-in flag, which isOptedOut reads inverted.
     */
    override fun setNotificationsEnabled(enabled: Boolean): Outcome.Completed {
        write(KEY_NOTIFICATIONS, enabled.toString())
        return Outcome.Completed
    }

    /**
     * The local notifications flag changes only after the server call succeeds, so a failed call
     * leaves isOptedOut as it was.
     */
    override suspend fun updateNotifications(status: Boolean, token: String): Outcome<*> =
        UpdateStatusRequest(this, status, token).consume().also { if (it !is Outcome.Error) setNotificationsEnabled(status) }

    override fun setDataSharing(enabled: Boolean): Outcome.Completed {
        write(KEY_DATA_SHARING, enabled.toString())
        return Outcome.Completed
    }

    override fun isDataSharingEnabled(): Outcome<Boolean> = Outcome.Success(readBoolean(KEY_DATA_SHARING) ?: false)

    override fun applyBoost(boost: Boost?): Outcome.Completed {
        // A null boost marks the profile inactive but keeps its previous boost info. With no
        // profile nothing is saved.
        profile()?.let {
            it.boostActive = boost != null
            if (boost != null) it.boostInfo = boost
            userInfoStore.setProfileData(it)
        }
        return Outcome.Completed
    }

    override fun hasMiraTor(): Outcome<Boolean> = Outcome.Success(readBoolean(KEY_MIRA_TOR) ?: false)

    override suspend fun getSeekerItems(): Outcome<List<SeekerItem>> {
        // The items are stored as comma-separated ids. Any id that fromId maps to null is dropped,
        // so a list holding one known id and one unknown id yields a single item.
        val stored = read(KEY_SEEKER_ITEMS)?.split(",")?.mapNotNull { SeekerItem.fromId(it) }
        // With nothing stored, every SeekerItem value is offered, in declaration order.
        return Outcome.Success(stored ?: SeekerItem.values().toList())
    }

    override fun resetSeekerItems(): Outcome.Completed {
        prefs.edit().remove(KEY_SEEKER_ITEMS).apply()
        return Outcome.Completed
    }

    // ---- account API -----------------------------------------------------------------------

    override suspend fun updateAddress(address: Address): Outcome<SuccessAccountUpdate> =
        call({ accountApi.updateAddress(address.toDataModel()) }) { response ->
            response?.let {
                // The new address is saved to the profile only when a body came back. With no
                // profile stored, the result is still a Success.
                profile()?.let { p ->
                    p.address = address
                    userInfoStore.setProfileData(p)
                }
                Outcome.Success(SuccessAccountUpdate(it.success, it.message, it.flowType))
            } ?: Outcome.Error(NO_DATA)
        }

    /**
     * Completes without data, and the address is not stored locally, unlike in updateAddress.
     */
    override suspend fun updateShippingAddress(address: Address): Outcome<Nothing> =
        call({ accountApi.registerAddress(address.toDataModel()) }) { response ->
            if (response != null) Outcome.Completed else Outcome.Error(NO_DATA)
        }

    /**
     * The next step comes from the body; a null body or a null step gives Error through toStep.
     */
    override suspend fun submitAddress(request: AddressRequest): Outcome<Int> =
        call({ accountApi.registerAddress(request) }) { it?.step.toStep() }

    override suspend fun submitPersonalInfo(
        countryId: Int,
        firstName: String,
        middleName: String,
        lastName: String,
        secondLastName: String,
        birthDate: String,
        gender: String
    ): Outcome<*> = call({
        // Every personal field goes to the step endpoint in one map, so an empty middle name is
        // sent as an empty string rather than left out.
        accountApi.updateStep(
            mapOf(
                "country_id" to countryId,
                "first_name" to firstName,
                "middle_name" to middleName,
                "last_name" to lastName,
                "second_last_name" to secondLastName,
                "birth_date" to birthDate,
                "gender" to gender,
            )
        )
    }) { response ->
        // The phone change sends the new phone as secondLastName (ConfirmPhoneViewModel).
        profile()?.let { p ->
            p.phone = secondLastName
            // The profile phone is updated whenever the call succeeds, even with a null body, and
            // before the step is read.
            userInfoStore.setProfileData(p)
        }
        response?.step.toStep()
    }

    /** Sends the proof-of-address code; the answer is the next onboarding step. */
    override suspend fun changePassword(newPassword: String): Outcome<Int> =
        call({ accountApi.validateAddressProof(mapOf("code" to newPassword)) }) { it?.step.toStep() }

    /** Sends the ID used as proof of address; the answer is the next onboarding step. */
    override suspend fun resetPassword(email: String, newPassword: String): Outcome<Int> =
        call({ accountApi.validateAddressProof(mapOf("code" to email, "ine" to newPassword)) }) { it?.step.toStep() }

    /** Validates the video conference of the identity check. */
    override suspend fun verifyIdentity(phone: String, country: String): Outcome<Int> =
        call({ accountApi.validateVideoConference(mapOf("code" to phone, "str_co" to country)) }) { it?.step.toStep() }

    /** Validates the identity document of the session. */
    override suspend fun verifyOtp(sessionId: String, otp: String): Outcome<Int> =
        call({ accountApi.validateIdentity(mapOf("code" to sessionId, "ine" to otp)) }) { it?.step.toStep() }

    /**
     * Runs SignContractCall with this repository and the request, and returns its Outcome
     * unchanged.
     */
    override suspend fun signContract(request: SignContractRequest): Outcome<Int> =
        SignContractCall(this, request).consume()

    /** Sends the tax address of the RFC form; the answer is the next onboarding step. */
    override suspend fun updateBankDetails(
        bankName: String,
        accountNumber: String,
        accountType: Boolean,
        clabe: String,
        beneficiaryName: String
    ): Outcome<Int> = call({
        // The form's values go under tax-address keys: bankName as street, accountNumber as
        // external_number, the flag as has_internal text, clabe as internal_number and
        // beneficiaryName as zip_code.
        accountApi.submitTaxInformation(
            mapOf(
                "street" to bankName,
                "external_number" to accountNumber,
                "has_internal" to accountType.toString(),
                "internal_number" to clabe,
                "zip_code" to beneficiaryName,
            )
        )
    }) { it?.step.toStep() }

    /** Records the signed document step; the answer is the next onboarding step. */
    override suspend fun uploadDocument(): Outcome<Int> = SignatureStepUpdate(this).consume()

    /**
     * Reads the current step and flow type from the server and sends nothing. A null body gives
     * Error.
     */
    override suspend fun submitRiskProfile(): Outcome<StepFlowUser> =
        call({ accountApi.getStep() }) { response ->
            response?.let { Outcome.Success(StepFlowUser(it.step, it.flowType)) } ?: Outcome.Error(NO_DATA)
        }

    /** Creates the investment account; the answer is the signing address. */
    override suspend fun updateProfile(name: String): Outcome<String> =
        call({ accountApi.getContractUrl(name) }) { response ->
            response?.url?.let { Outcome.Success(it) } ?: Outcome.Error(NO_DATA)
        }

    /**
     * UpdateAccountInfo receives the request and this repository, and its Outcome is passed
     * through.
     */
    override suspend fun submitTradingInfo(request: TradingInfoUser): Outcome<SuccessAccountUpdate> =
        UpdateAccountInfo(request, this).consume()

    /** With false, reads the user's boost; with true, reads the boost that is active. */
    override suspend fun setMarketingConsent(consent: Boolean): Outcome<Boost> =
        call({ accountApi.getBoostInfo() }) { response ->
            val boost = response?.boost
            // No boost in the body gives Error "Sin Boost activo". consent true with an inactive
            // boost gives Completed. Any other case turns the boost detail into a Success.
            when {
                boost == null -> Outcome.Error("Sin Boost activo")
                consent && !boost.active -> Outcome.Completed
                else -> Outcome.Success(boost.detail.toBoost())
            }
        }

    override suspend fun getHomeInfo(): Outcome<GetHomeInfo> =
        call({ accountApi.getHomeInfo() }) { response ->
            response?.let {
                // Every field is copied as received; only the alert is converted, and it stays
                // null when absent.
                Outcome.Success(
                    GetHomeInfo(
                        step = it.step,
                        hasPortfolio = it.hasPortfolio,
                        buyingPower = it.buyingPower,
                        orderRetentionRate = it.orderRetentionRate,
                        investmentBalance = it.investmentBalance,
                        variationPct = it.variationPct,
                        alert = it.alert?.toAlertHomeData(),
                    )
                )
            } ?: Outcome.Error(NO_DATA)
        }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getPortfolioSummaryGraph(): Outcome<Pair<List<PortfolioGraphItem>, Double>> =
        call({ accountApi.getHomeGraph() as Response<HistoricalData> }) { response ->
            val items = response?.parseGraphItems()
            // Both the body and its parsed items are needed. The pair's second value is the body's
            // variation percentage.
            if (response != null && items != null) Outcome.Success(Pair(items, response.variationPct))
            else Outcome.Error(NO_DATA)
        }

    override suspend fun getOnBoardingStatus(phone: String): Outcome<GetOnBoardingStatusData> =
        call({ accountApi.getOnBoardingStatus(phone) }) { response ->
            response?.let {
                // fromId turns the numeric status into OnboardingStatus, and the screen is
                // converted only when present.
                Outcome.Success(
                    GetOnBoardingStatusData(
                        success = it.success,
                        onBoardingStatus = OnboardingStatus.fromId(it.onBoardingStatus),
                        onBoardingScreen = it.onBoardingScreen?.toDomainModel(),
                        tradingAllowed = it.tradingAllowed,
                    )
                )
            } ?: Outcome.Error(NO_DATA)
        }

    /**
     * Tax countries here and tax regimes below share the Country type of id and name. Each list is
     * copied into an ArrayList.
     */
    override suspend fun getCountries(): Outcome<GetCountries> =
        call({ accountApi.getTaxCountries() }) { response ->
            response?.let { r -> Outcome.Success(GetCountries(ArrayList(r.data.map { Country(it.id, it.name) }))) }
                ?: Outcome.Error(NO_DATA)
        }

    override suspend fun getRegimes(): Outcome<GetRegimes> =
        call({ accountApi.getTaxRegimes() }) { response ->
            response?.let { r -> Outcome.Success(GetRegimes(ArrayList(r.data.map { Country(it.id, it.name) }))) }
                ?: Outcome.Error(NO_DATA)
        }

    override suspend fun getTaxInfo(): Outcome<TaxInfo> =
        call({ accountApi.getTaxInformation() }) { response ->
            response?.data?.let {
                // Missing text fields become empty strings and a missing abroad flag becomes
                // false, so the result holds no nulls. A body without data gives Error.
                Outcome.Success(
                    TaxInfo(
                        it.rfc ?: "",
                        it.taxRegime ?: "",
                        it.physicalActivityAbroad ?: false,
                        it.taxCountry ?: "",
                        it.taxId ?: "",
                    )
                )
            } ?: Outcome.Error(NO_DATA)
        }

    /**
     * Sends only the tax_id key, to the same tax endpoint that updateBankDetails uses. Any
     * successful answer completes.
     */
    override suspend fun submitTaxForm(tin: String): Outcome<*> =
        call({ accountApi.submitTaxInformation(mapOf("tax_id" to tin)) }) { Outcome.Completed }

    override suspend fun getFlinkAddress(): Outcome<GetAddressFlinkData> =
        call({ accountApi.getAddressInformation() }) { response ->
            response?.data?.let {
                Outcome.Success(GetAddressFlinkData(it.street, it.cp, it.state, it.city, it.colony, it.extNum, it.intNum))
            } ?: Outcome.Error(NO_DATA)
        }

    /**
     * Each statement keeps only its id and date. A body without values gives Error, while an empty
     * list gives a Success with no items.
     */
    override suspend fun getStatements(request: GetStatementsRequest): Outcome<List<StatementData>> =
        call({ accountApi.requestStatements(request) }) { response ->
            response?.values?.let { list -> Outcome.Success(list.map { StatementData(it.id, it.date) }) }
                ?: Outcome.Error(NO_DATA)
        }

    override suspend fun getStatementNodes(): Outcome<List<StatementNodeData>> =
        call({ accountApi.getStatementsNodes() }) { response ->
            response?.nodes?.let { list -> Outcome.Success(list.map { StatementNodeData(it.row, it.title, it.subtitle) }) }
                ?: Outcome.Error(NO_DATA)
        }

    override suspend fun getStatementFile(request: GetStatementFileRequest): Outcome<StatementFileData> =
        call({ accountApi.requestStatementFile(request) }) { response ->
            response?.let { Outcome.Success(StatementFileData(it.title, it.file, it.format)) } ?: Outcome.Error(NO_DATA)
        }

    override suspend fun uploadStatement(file: File): Outcome<*> =
        if (file.exists()) Outcome.Completed else Outcome.Error(NO_DATA)

    override suspend fun getUnsignedContract(): Outcome<GetContractUnsigned> =
        call({ accountApi.getUnsignedContractV2() }) { response ->
            response?.let { Outcome.Success(GetContractUnsigned(it.success, it.unsigned)) } ?: Outcome.Error(NO_DATA)
        }

    override suspend fun getSignedContract(): Outcome<GetContractSigned> =
        call({ accountApi.getSignedContract() }) { response ->
            response?.let { Outcome.Success(GetContractSigned(it.success, it.contract)) } ?: Outcome.Error(NO_DATA)
        }

    override suspend fun getMiraTor(): Outcome<GetMiraTorData> =
        call({ accountApi.getMiraTor() }) { response ->
            response?.trusted_contact?.let {
                // The trusted-contact flag is written as soon as a contact comes back, so
                // hasMiraTor keeps reading true even if a later call fails.
                write(KEY_MIRA_TOR, true.toString())
                Outcome.Success(
                    GetMiraTorData(
                        firstName = it.firstName,
                        lastName = it.lastName,
                        middleName = it.middleName,
                        countryCode = it.countryCode,
                        mobilePhone = it.mobilePhone,
                        postalCode = it.postalCode,
                        country = it.country,
                        state = it.state,
                        city = it.city,
                        locality = it.locality,
                    )
                )
            } ?: Outcome.Error(NO_DATA)
        }

    override suspend fun addMiraTor(request: MiraTorRequest): Outcome<Boolean> =
        call({ accountApi.updateMiraTor(request) }) { response ->
            if (response?.success == true) write(KEY_MIRA_TOR, true.toString())
            // A null body gives Success(false), not Error, and the flag is written only on an
            // explicit true.
            Outcome.Success(response?.success ?: false)
        }

    override suspend fun getBalances(): Outcome<BalancesWeBull> =
        call({ accountApi.getBalances() }) { response ->
            response?.let { Outcome.Success(BalancesWeBull(it.buyingPower, it.availableWithdrawal)) }
                ?: Outcome.Error(NO_DATA)
        }

    /**
     * The Outcome of ExchangeOrderCreation is cast unchecked, so a Success from it must hold a
     * SuccessOrder.
     */
    override suspend fun exchangeCurrency(
        exchangeType: ExchangeCurrencyType,
        from: String,
        to: String,
        accountId: String,
        amount: Double
    ): Outcome<SuccessOrder> {
        // from is the one-time code, to and accountId the latitude and longitude.
        @Suppress("UNCHECKED_CAST")
        return ExchangeOrderCreation(exchangeType, amount, from, to, accountId, this).consume() as Outcome<SuccessOrder>
    }

    /**
     * These consent and beneficiary calls complete without data on any successful answer. Failures
     * come back as Error from the request wrapper.
     */
    override suspend fun submitConsent(request: ConcentRequest): Outcome<*> =
        call({ accountApi.submitIdentityConsent(request) }) { Outcome.Completed }

    override suspend fun submitGeolocationConsent(request: ConsentGeolocationRequest): Outcome<*> =
        call({ accountApi.submitGeolocationConsent(request) }) { Outcome.Completed }

    override suspend fun addBeneficiary(request: BeneficiariesRequest): Outcome<*> =
        call({ accountApi.addBeneficiary(request) }) { Outcome.Completed }

    override suspend fun updateBeneficiary(request: BeneficiariesRequest): Outcome<*> =
        call({ accountApi.updateBeneficiary(request) }) { Outcome.Completed }

    /** Whether the user's e-mail is verified, read from the server. */
    override suspend fun submitDocuments(): Outcome<Boolean> =
        call({ accountApi.getEmailVerificationStatus() }) { response ->
            Outcome.Success(response?.isVerifiedEmail ?: false)
        }

    override suspend fun sendVerificationCode(code: String): Outcome<*> =
        call({ accountApi.sendEmailVerification() }) { Outcome.Completed }

    /**
     * Complete means a stored profile whose first name and e-mail both contain non-whitespace
     * text. No profile gives false.
     */
    override suspend fun isProfileComplete(): Outcome<Boolean> =
        Outcome.Success(profile()?.let { it.firstName.isNotBlank() && it.email.isNotBlank() } ?: false)

    override suspend fun isEligible(): Outcome<Boolean> = Outcome.Success(userData()?.isTradingAllowed ?: false)

    override suspend fun getUserProfile(): Outcome<UserProfile> {
        // Both records must be stored; a missing user record or a missing profile gives Error
        // before anything is built.
        val user = userData() ?: return Outcome.Error(NO_DATA)
        val profile = profile() ?: return Outcome.Error(NO_DATA)
        return Outcome.Success(UserProfile(user, profile))
    }

    /**
     * The value is the profile built from local data; no request is sent.
     */
    override suspend fun fetchUserInfo(): Outcome<*> = getUserProfile()

    /**
     * Copies the server's status entry, as text, into the notifications flag. readBoolean accepts
     * only exactly "true" or "false", so any other text reads as unset, and isOptedOut then falls
     * back to false.
     */
    override suspend fun loadDefaultSettings(): Outcome<*> =
        call({ accountApi.getNotifications() }) { response ->
            response?.get("status")?.let { write(KEY_NOTIFICATIONS, it.toString()) }
            Outcome.Completed
        }

    /**
     * The profile e-mail is replaced only when a body comes back.
     */
    override suspend fun updateEmail(newEmail: String, sessionId: String, language: String): Outcome<SuccessAccountUpdate> =
        call({ accountApi.updateIncodeDocs(mapOf("email" to newEmail, "session_id" to sessionId, "language" to language)) }) { response ->
            response?.let {
                profile()?.let { p ->
                    p.email = newEmail
                    userInfoStore.setProfileData(p)
                }
                Outcome.Success(SuccessAccountUpdate(it.success, it.message, it.flowType))
            } ?: Outcome.Error(NO_DATA)
        }

    /** The password change (ChangePasswordValidateCoroutine): the current password, then the new one. */
    override suspend fun getRegistrationToken(phone: String, code: String): Outcome<String> =
        call({ accountApi.changePassword(mapOf("old_password" to phone, "new_password" to code)) }) {
            // Always a Success: a missing body or message becomes an empty string.
            Outcome.Success(it?.message.orEmpty())
        }

    override suspend fun resendOtp(sessionId: String, language: String): Outcome<*> =
        call({ accountApi.sendEmailVerification() }) { Outcome.Completed }

    /**
     * Runs FlinkerTagUpdate with this repository and the username, and returns its Outcome.
     */
    override suspend fun checkUsername(username: String, refresh: Boolean): Outcome<*> =
        FlinkerTagUpdate(this, username).consume()

    override suspend fun linkBankAccount(name: String, accountNumber: String): Outcome<*> =
        call({ accountApi.updateIncodeDocs(mapOf("name" to name, "account" to accountNumber)) }) { Outcome.Completed }

    /**
     * Sends the stored token, or an empty one when there is no user record. All preferences are
     * cleared only on success.
     */
    override suspend fun deleteAccount(): Outcome<*> =
        call({ accountApi.resetUser(mapOf("token" to (userData()?.token ?: ""))) }) {
            clearPreferences()
            Outcome.Completed
        }

    /**
     * A null step becomes Error(NO_DATA); any number, 0 included, is a Success.
     */
    private fun Int?.toStep(): Outcome<Int> = if (this != null) Outcome.Success(this) else Outcome.Error(NO_DATA)

    /**
     * Returns the raw response body, unlike updateEmail, which maps the same endpoint's answer.
     */
    override suspend fun updateIncodeDocs(type: String, frontDni: String, reverseDni: String): Outcome<com.zennetra.android_app.data.utils.api.response.user.SuccessAccountUpdateResponse> =
        call({ accountApi.updateIncodeDocs(mapOf("type" to type, "front_dni" to frontDni, "reverse_dni" to reverseDni)) }) { response ->
            response?.let { Outcome.Success(it) } ?: Outcome.Error(NO_DATA)
        }

    /** Sent the way the consent calls send theirs: accepted, platform, session token, e-mail. */
    override suspend fun sendIncodeTermsValid(sessionToken: String, email: String): Outcome<*> =
        call({ accountApi.submitTermsCondition(ConcentRequest(true, "android", sessionToken, email)) }) {
            Outcome.Completed
        }

    // ---- general framework -------------------------------------------------------------------

    override suspend fun acceptGeneralFramework(): Outcome<*> =
        call({ accountApi.submitGeneralConsent(ConsentMarcoGeneralRequest(true, appVersion())) }) {
            Outcome.Completed
        }

    /**
     * The installed version name comes from the package manager. A null versionName becomes an
     * empty string, which is then sent with the consent.
     */
    private fun appVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    // ---- order tutorial flags ----------------------------------------------------------------

    private fun flag(key: String): Outcome<Boolean> = Outcome.Success(readBoolean(key) ?: false)

    /**
     * Tutorial flags are stored as true once hidden. Unset reads false, so each tutorial shows
     * until setFlag(key, true) runs.
     */
    private fun setFlag(key: String, hidden: Boolean): Outcome.Completed {
        write(key, hidden.toString())
        return Outcome.Completed
    }

    /**
     * Each getter and setter pair maps to one hide key: the buy and sell tutorials for limit, stop
     * and MIT orders, then the new-amount popup.
     */
    override fun getBuyPower(): Outcome<Boolean> = flag(KEY_TUTORIAL_LIMIT_BUY)
    override fun setBuyPower(hidden: Boolean): Outcome.Completed = setFlag(KEY_TUTORIAL_LIMIT_BUY, hidden)
    override fun getPdt(): Outcome<Boolean> = flag(KEY_TUTORIAL_STOP_BUY)
    override fun setPdt(hidden: Boolean): Outcome.Completed = setFlag(KEY_TUTORIAL_STOP_BUY, hidden)
    override fun getPdtProtection(): Outcome<Boolean> = flag(KEY_TUTORIAL_MIT_BUY)
    override fun setPdtProtection(hidden: Boolean): Outcome.Completed = setFlag(KEY_TUTORIAL_MIT_BUY, hidden)
    override fun getOrderEnabled(): Outcome<Boolean> = flag(KEY_TUTORIAL_LIMIT_SELL)
    override fun setOrderEnabled(hidden: Boolean): Outcome.Completed = setFlag(KEY_TUTORIAL_LIMIT_SELL, hidden)
    override fun getMarketOpen(): Outcome<Boolean> = flag(KEY_TUTORIAL_STOP_SELL)
    override fun setMarketOpen(hidden: Boolean): Outcome.Completed = setFlag(KEY_TUTORIAL_STOP_SELL, hidden)
    override fun getFundsAvailable(): Outcome<Boolean> = flag(KEY_TUTORIAL_MIT_SELL)
    override fun setFundsAvailable(hidden: Boolean): Outcome.Completed = setFlag(KEY_TUTORIAL_MIT_SELL, hidden)
    override fun getPriceLoaded(): Outcome<Boolean> = flag(KEY_NEW_AMOUNT_POPUP)
    override fun setPriceLoaded(hidden: Boolean): Outcome.Completed = setFlag(KEY_NEW_AMOUNT_POPUP, hidden)

    /**
     * Reads the rate that setOrderRetentionRate writes; unset gives Error.
     */
    override fun getDollarPrice(): Outcome<Double> = value(readDouble(KEY_ORDER_RETENTION_RATE))

    override fun setOrderRetentionRate(rate: Double): Outcome.Completed {
        write(KEY_ORDER_RETENTION_RATE, rate.toString())
        return Outcome.Completed
    }

    override suspend fun fetchPoaChoices(): Outcome<app.poa.PoaChoices> =
        call({ accountApi.getPoaChoices() }) { response ->
            val data = response?.data
                ?: com.zennetra.android_app.data.utils.api.response.identity.IneAsPoaData()
            // A missing body or data falls back to a default IneAsPoaData, and null nodes to an
            // empty list, so a call that succeeds always yields a Success.
            Outcome.Success(app.poa.PoaChoices(data.ineAsPoaValid, data.poaTitle, data.poaNodes.orEmpty()))
        }

    companion object {
        /**
         * Every value written through write is encrypted with this key, and read expects the same
         * key.
         */
        private const val AES_KEY = "USER_INFO_AESKEY"
        /**
         * The error text for missing local values and bodies; the request classes in this package
         * use the same text.
         */
        private const val NO_DATA = "Sin datos"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_LOGIN_COUNT = "login_count"
        private const val KEY_TWO_FACTOR = "two_factor_enabled"
        private const val KEY_BIOMETRIC = "biometric_enabled"
        private const val KEY_TEST_ACCOUNT = "test_account"
        private const val KEY_COUNTRY_CODE = "country_code"
        private const val KEY_REFERRAL_CODE = "referral_code"
        private const val KEY_CURRENCY = "currency"
        private const val KEY_DAILY_WITHDRAWN = "daily_withdrawn"
        private const val KEY_CACHED_BALANCE = "cached_balance"
        /**
         * Shared by getStepNumber, getRetryCount and setNotificationLevel; clearDraft removes it.
         */
        private const val KEY_STEP = "step"
        private const val KEY_FLOW_TYPE = "flow_type"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_ONBOARDING_DONE = "onboarding_done"
        private const val KEY_REGISTERED = "registered"
        private const val KEY_HOME = "home"
        /**
         * Written by setNotificationsEnabled and loadDefaultSettings, and read inverted by
         * isOptedOut.
         */
        private const val KEY_NOTIFICATIONS = "notifications_enabled"
        private const val KEY_DATA_SHARING = "data_sharing"
        /**
         * getMiraTor and addMiraTor set it to true and hasMiraTor reads it; in this class only
         * clearPreferences removes it.
         */
        private const val KEY_MIRA_TOR = "has_trusted_contact"
        private const val KEY_SEEKER_ITEMS = "seeker_items"
        private const val KEY_BOOST = "boost"
        private const val KEY_TUTORIAL_LIMIT_BUY = "hide_tutorial_limit_order_buy"
        private const val KEY_TUTORIAL_STOP_BUY = "hide_tutorial_stop_order_buy"
        private const val KEY_TUTORIAL_MIT_BUY = "hide_tutorial_mit_order_buy"
        private const val KEY_TUTORIAL_LIMIT_SELL = "hide_tutorial_limit_order_sell"
        private const val KEY_TUTORIAL_STOP_SELL = "hide_tutorial_stop_order_sell"
        private const val KEY_TUTORIAL_MIT_SELL = "hide_tutorial_mit_order_sell"
        private const val KEY_NEW_AMOUNT_POPUP = "hide_new_amount_popup"
        private const val KEY_ORDER_RETENTION_RATE = "order_retention_rate"
    }

    /** Drops the stored dynamic screen once shown, so getDynamicScreen no longer offers it. */
    override fun markDynamicScreenShown() {
        // copy leaves the stored record untouched until it is saved. With no user record nothing
        // happens.
        userData()?.let { localStore.saveUserData(it.copy(dynamicScreen = null)) }
    }

    override fun setTouchIdEnabled(enabled: Boolean): Outcome.Completed {
        write(KEY_BIOMETRIC, enabled.toString())
        return Outcome.Completed
    }

    /**
     * A null body or blacklist flag gives Error, unlike isSuspended, which falls back to false.
     */
    override suspend fun checkBlacklists(): Outcome<Boolean> =
        call({ accountApi.searchBlacklists() }) { response -> value(response?.inBlacklists) }

    /**
     * Needs both a user record and its onboarding screen; the pair puts the record's onboarding
     * status first.
     */
    override fun loadOnboardingInfo(): Outcome<Pair<OnboardingStatus, com.zennetra.android_app.domain.entities.inside.OnBoardingStatusScreen>> =
        value(userData()?.let { data -> data.onBoardingStatusScreen?.let { Pair(data.onboardingStatus, it) } })

    /**
     * Signed means a non-empty contract id, and depositStatus below uses the funding account the
     * same way. No record gives Error here, where isFundingEnabled gives false.
     */
    override fun signedStatus(): Outcome<Boolean> = value(userData()?.let { !it.cbContractId.isNullOrEmpty() })

    override fun depositStatus(): Outcome<Boolean> = value(userData()?.let { !it.cbFoundingClabe.isNullOrEmpty() })

    override fun saveWithdrawalAccount(account: WithdrawalAccount): Outcome.Completed {
        // Replaces any stored withdrawal account without comparing, whereas
        // removeWithdrawalAccount clears it only on a match.
        userData()?.let {
            it.withdrawalAccount = account
            userInfoStore.setUserData(it)
        }
        return Outcome.Completed
    }
}
