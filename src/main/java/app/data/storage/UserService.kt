package app.data.storage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.zennetra.android_app.data.utils.api.request.identity.AddressRequest
import com.zennetra.android_app.data.utils.api.request.syleno.BeneficiariesRequest
import com.zennetra.android_app.data.utils.api.request.syleno.ConcentRequest
import com.zennetra.android_app.data.utils.api.request.syleno.ConsentGeolocationRequest
import com.zennetra.android_app.data.utils.api.request.syleno.SignContractRequest
import com.zennetra.android_app.data.utils.api.request.webull.GetStatementFileRequest
import com.zennetra.android_app.data.utils.api.request.webull.GetStatementsRequest
import com.zennetra.android_app.data.utils.api.request.webull.MiraTorRequest
import com.zennetra.android_app.domain.entities.DynamicScreen
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.inside.SeekerItem
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType
import com.zennetra.android_app.domain.entities.trading.PortfolioGraphItem
import com.zennetra.android_app.domain.entities.trading.SuccessOrder
import com.zennetra.android_app.domain.entities.user.StepFlowUser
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
import com.zennetra.android_app.domain.entities.user.GetOnBoardingStatusData
import com.zennetra.android_app.domain.entities.user.GetRegimes
import com.zennetra.android_app.domain.entities.user.GetMiraTorData
import com.zennetra.android_app.domain.entities.user.OnboardingStatus
import com.zennetra.android_app.domain.entities.user.ProfileData
import com.zennetra.android_app.domain.entities.user.SuccessAccountUpdate
import com.zennetra.android_app.domain.entities.user.TaxInfo
import com.zennetra.android_app.domain.entities.user.UserData
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.domain.entities.webull.StatementData
import com.zennetra.android_app.domain.entities.webull.StatementFileData
import com.zennetra.android_app.domain.entities.webull.StatementNodeData
import java.io.File
import profile.UserProfile

/**
 * Non-suspend members can be called from any code. Suspend members can only be called from a
 * coroutine or another suspend function.
 */
interface UserService {
    suspend fun getAuthToken(): Outcome<String>
    suspend fun updateAddress(address: Address): Outcome<SuccessAccountUpdate>
    suspend fun submitPersonalInfo(
        countryId: Int,
        firstName: String,
        middleName: String,
        lastName: String,
        secondLastName: String,
        birthDate: String,
        gender: String
    ): Outcome<*>
    fun getSessionId(): String
    /**
     * Like every setter here that returns Outcome.Completed, this declares no typed failure.
     */
    fun setMinimumAmount(amount: Double): Outcome.Completed
    fun isTwoFactorEnabled(): Outcome<Boolean>
    fun getNameAndEmail(): Outcome<Pair<String, String>>
    fun isEmailVerified(): Outcome<Boolean>
    fun clearSession(): Outcome.Completed
    fun setDailyLimit(limit: Double): Outcome.Completed
    fun getPhoneNumber(): Outcome<String>
    fun isSuspended(): Outcome<Boolean>
    suspend fun changePassword(newPassword: String): Outcome<Int>
    fun getCountryCode(): Outcome<String>
    fun isMarginEnabled(): Outcome<Boolean>
    /**
     * logout returns Unit, while clearSession returns Outcome.Completed.
     */
    fun logout()
    /** Ends the session on the server, then the stored one (logout); a refused request keeps both. */
    suspend fun endSession(): Outcome<*>
    fun getAccountBalance(): Outcome<Double>
    suspend fun resetPassword(email: String, newPassword: String): Outcome<Int>
    fun isAccountActive(): Outcome<Boolean>
    fun refreshSession()
    suspend fun verifyIdentity(phone: String, country: String): Outcome<Int>
    fun getRetryCount(): Outcome<Int>
    fun getWalletProvider(): Outcome<WalletProvider>
    fun getAccountStatus(): Outcome<AccountStatus>
    suspend fun submitAddress(request: AddressRequest): Outcome<Int>
    fun getFirstName(): Outcome<String>
    fun getLastName(): Outcome<String>
    suspend fun loadDefaultSettings(): Outcome<*>
    fun isLoggedIn(): Outcome<Boolean>
    fun hasAcceptedTerms(): Boolean
    fun getLoginCount(): Int
    fun getDynamicScreen(): Outcome<DynamicScreen>
    fun getPendingAmount(): Outcome<Double>
    /**
     * language is an Int here, but updateEmail and resendOtp take language as a String.
     */
    fun selectLanguage(language: Int): Outcome.Completed
    suspend fun uploadDocument(): Outcome<Int>
    fun setNotificationLevel(level: Int): Outcome.Completed
    suspend fun updateProfile(name: String): Outcome<String>
    fun applyBoost(boost: Boost?): Outcome.Completed
    suspend fun linkBankAccount(name: String, accountNumber: String): Outcome<*>
    suspend fun signContract(request: SignContractRequest): Outcome<Int>
    fun getCurrentAddress(): Outcome<Address>
    fun getRegion(): Outcome<String>
    fun getCity(): Outcome<String>
    fun setCreditLimit(limit: Double): Outcome.Completed
    suspend fun getHomeInfo(): Outcome<GetHomeInfo>
    fun getWithdrawalAccount(): Outcome<WithdrawalAccount>
    suspend fun submitTradingInfo(request: TradingInfoUser): Outcome<SuccessAccountUpdate>
    fun resetOnboarding(): Outcome.Completed
    suspend fun setMarketingConsent(consent: Boolean): Outcome<Boost>
    fun getMaxWithdrawal(): Outcome<Double>
    fun clearCache()
    fun updateAccountStatus(status: AccountStatus): Outcome.Completed
    fun isBiometricEnabled(): Boolean
    /**
     * This suspends and takes a phone, and it is a different member from the non-suspend
     * getOnboardingStatus(). The two names differ only in the case of one letter.
     */
    suspend fun getOnBoardingStatus(phone: String): Outcome<GetOnBoardingStatusData>
    fun clearPreferences()
    fun isKycComplete(): Outcome<Boolean>
    fun refreshHome()
    fun getPendingTasks(): Int
    suspend fun getCountries(): Outcome<GetCountries>
    fun finishOnboarding(): Outcome.Completed
    /**
     * first is the PortfolioGraphItem list and second is a single Double.
     */
    suspend fun getPortfolioSummaryGraph(): Outcome<Pair<List<PortfolioGraphItem>, Double>>
    fun getUserEmail(): Outcome<String>
    suspend fun uploadStatement(file: File): Outcome<*>
    suspend fun getFlinkAddress(): Outcome<GetAddressFlinkData>
    suspend fun getStatements(request: GetStatementsRequest): Outcome<List<StatementData>>
    fun getTradingScreen(): Outcome<TradingDynamicScreen>
    suspend fun verifyOtp(sessionId: String, otp: String): Outcome<Int>
    suspend fun deleteAccount(): Outcome<*>
    fun getDisplayName(): Outcome<String>
    /**
     * This is not the suspending getOnBoardingStatus(phone), which returns
     * GetOnBoardingStatusData.
     */
    fun getOnboardingStatus(): Outcome<OnboardingStatus>
    suspend fun getUserProfile(): Outcome<UserProfile>
    fun isVerified(): Outcome<Boolean>
    fun removeWithdrawalAccount(account: WithdrawalAccount): Outcome.Completed
    suspend fun getRegimes(): Outcome<GetRegimes>
    fun setWithdrawLimit(limit: Double): Outcome.Completed
    fun isFundingEnabled(): Outcome<Boolean>
    suspend fun getStatementNodes(): Outcome<List<StatementNodeData>>
    fun getTimeZone(): Outcome<String>
    fun setNotificationsEnabled(enabled: Boolean): Outcome.Completed
    /** Sends the notifications switch (with the phone's push token) to the server; kept once it is taken. */
    suspend fun updateNotifications(status: Boolean, token: String): Outcome<*>
    suspend fun submitGeolocationConsent(request: ConsentGeolocationRequest): Outcome<*>
    fun setDataSharing(enabled: Boolean): Outcome.Completed
    fun isDataSharingEnabled(): Outcome<Boolean>
    suspend fun isEligible(): Outcome<Boolean>
    /**
     * token is a plain String passed next to the two data objects.
     */
    fun saveProfile(userData: UserData, profileData: ProfileData, token: String): Outcome.Completed
    fun completeRegistration(): Outcome.Completed
    suspend fun getStatementFile(request: GetStatementFileRequest): Outcome<StatementFileData>
    suspend fun submitDocuments(): Outcome<Boolean>
    fun getAccountType(): Outcome<AccountType>
    suspend fun getUnsignedContract(): Outcome<GetContractUnsigned>
    /**
     * Both values are Boolean, so only their position tells them apart.
     */
    fun getRestrictionFlags(): Outcome<Pair<Boolean, Boolean>>
    fun isRestricted(): Outcome<Boolean>
    suspend fun getTaxInfo(): Outcome<TaxInfo>
    /**
     * accountType is a Boolean here, while TransferService.createTransfer takes accountType as a
     * String.
     */
    suspend fun updateBankDetails(
        bankName: String,
        accountNumber: String,
        accountType: Boolean,
        clabe: String,
        beneficiaryName: String
    ): Outcome<Int>
    fun getStepNumber(): Outcome<Int>
    suspend fun getSeekerItems(): Outcome<List<SeekerItem>>
    fun resetSeekerItems(): Outcome.Completed
    suspend fun updateEmail(newEmail: String, sessionId: String, language: String): Outcome<SuccessAccountUpdate>
    suspend fun addMiraTor(request: MiraTorRequest): Outcome<Boolean>
    fun hasMiraTor(): Outcome<Boolean>
    fun getReferralCode(): Outcome<String>
    suspend fun getMiraTor(): Outcome<GetMiraTorData>
    fun getCard(): Outcome<Card>
    suspend fun sendVerificationCode(code: String): Outcome<*>
    suspend fun isProfileComplete(): Outcome<Boolean>
    fun setTransferLimit(limit: Double): Outcome.Completed
    /**
     * from and to are adjacent Strings, so swapping them compiles silently.
     */
    suspend fun exchangeCurrency(
        exchangeType: ExchangeCurrencyType,
        from: String,
        to: String,
        accountId: String,
        amount: Double
    ): Outcome<SuccessOrder>
    suspend fun submitConsent(request: ConcentRequest): Outcome<*>
    fun getLocale(): Outcome<String>
    fun isTestAccount(): Boolean
    suspend fun getBalances(): Outcome<BalancesWeBull>
    fun setCachedBalance(balance: Double)
    fun getCurrency(): String
    fun getAccountNumber(): Outcome<String>
    fun isPendingReview(): Outcome<Boolean>
    suspend fun updateShippingAddress(address: Address): Outcome<Nothing>
    suspend fun addBeneficiary(request: BeneficiariesRequest): Outcome<*>
    fun isDocumentsSubmitted(): Outcome<Boolean>
    fun clearAuthState()
    suspend fun getSignedContract(): Outcome<GetContractSigned>
    suspend fun getRegistrationToken(phone: String, code: String): Outcome<String>
    suspend fun resendOtp(sessionId: String, language: String): Outcome<*>
    suspend fun getAccessToken(): Outcome<String>
    fun setRetryLimit(limit: Int): Outcome.Completed
    fun clearDraft()
    suspend fun fetchUserInfo(): Outcome<*>
    fun getDailyWithdrawn(): Outcome<Double>
    suspend fun checkUsername(username: String, refresh: Boolean): Outcome<*>
    fun getCustomerId(): Outcome<String?>
    fun getBuyingLimit(): Outcome<Double>
    fun isOptedOut(): Outcome<Boolean>
    fun getNickname(): Outcome<String>
    fun getAvatarUrl(): Outcome<String?>
    suspend fun submitRiskProfile(): Outcome<StepFlowUser>
    suspend fun updateBeneficiary(request: BeneficiariesRequest): Outcome<*>
    suspend fun submitTaxForm(tin: String): Outcome<*>
    fun setCardStatus(status: Card.Status): Outcome.Completed

    /** The email last used to log in on this device; empty when there is none. */
    val lastEmail: String
        get() = (getUserEmail() as? Outcome.Success)?.data.orEmpty()

    /** The email last used to log in, for screens that observe it; null when there is none. */
    val lastEmailLiveData: LiveData<String>
        get() = MutableLiveData(lastEmail.ifEmpty { null })

    /** The user's email, for screens that observe it. */
    val userEmailLiveData: LiveData<String>
        get() = MutableLiveData(getUserEmail().value)

    /** Uploads the identity documents of [type] (front and reverse images). */
    suspend fun updateIncodeDocs(type: String, frontDni: String, reverseDni: String): Outcome<com.zennetra.android_app.data.utils.api.response.user.SuccessAccountUpdateResponse>
    /** Accepts the identity-verification terms for the session and e-mail given. */
    suspend fun sendIncodeTermsValid(sessionToken: String, email: String): Outcome<*>
    /** The user's country code, under the name the address screens read it by. */
    fun getCountry(): Outcome<String> = getCountryCode()

    /*
     * The order screens' tutorial flags, kept on the device: true once the user has hidden the
     * tutorial of that order type. A flag never set reads false.
     */
    /** Limit buy order tutorial hidden. */
    fun getBuyPower(): Outcome<Boolean>
    fun setBuyPower(hidden: Boolean): Outcome.Completed
    /** Stop buy order tutorial hidden. */
    fun getPdt(): Outcome<Boolean>
    fun setPdt(hidden: Boolean): Outcome.Completed
    /** Market-if-touched buy order tutorial hidden. */
    fun getPdtProtection(): Outcome<Boolean>
    fun setPdtProtection(hidden: Boolean): Outcome.Completed
    /** Limit sell order tutorial hidden. */
    fun getOrderEnabled(): Outcome<Boolean>
    fun setOrderEnabled(hidden: Boolean): Outcome.Completed
    /** Stop sell order tutorial hidden. */
    fun getMarketOpen(): Outcome<Boolean>
    fun setMarketOpen(hidden: Boolean): Outcome.Completed
    /** Market-if-touched sell order tutorial hidden. */
    fun getFundsAvailable(): Outcome<Boolean>
    fun setFundsAvailable(hidden: Boolean): Outcome.Completed
    /** The new-amount pop-up hidden. */
    fun getPriceLoaded(): Outcome<Boolean>
    fun setPriceLoaded(hidden: Boolean): Outcome.Completed
    /** The address the identity step recovered, under the name the address step reads it by. */
    suspend fun getAddress(): Outcome<GetAddressFlinkData> = getFlinkAddress()
    /** Accepts the general framework agreement (marco general) for the signed-in user. */
    suspend fun acceptGeneralFramework(): Outcome<*>
    /** The order retention rate last stored; an error while none is. */
    fun getDollarPrice(): Outcome<Double>
    /** Stores the order retention rate of the home info, which [getDollarPrice] reads back. */
    fun setOrderRetentionRate(rate: Double): Outcome.Completed
    /** The proof-of-address choices of the identity step. */
    suspend fun fetchPoaChoices(): Outcome<app.poa.PoaChoices>

    /** Whether a login is required (no stored session), as LiveData for the trading welcome. */
    fun loginStatus(): LiveData<Boolean> =
        MutableLiveData(!((isLoggedIn() as? Outcome.Success)?.data ?: false))

    /** Marks the dynamic screen as shown, so the next session does not offer it again. */
    fun markDynamicScreenShown() {}

    /** Stores whether the user logs in with Touch ID (read back by isBiometricEnabled). */
    fun setTouchIdEnabled(enabled: Boolean): Outcome.Completed

    /** Asks the server whether the user is on a compliance blacklist. */
    suspend fun checkBlacklists(): Outcome<Boolean>

    /** The stored onboarding status with the screen that goes with it. */
    fun loadOnboardingInfo(): Outcome<Pair<OnboardingStatus, com.zennetra.android_app.domain.entities.inside.OnBoardingStatusScreen>>

    /** Whether the user's brokerage contract is signed (a contract id is stored). */
    fun signedStatus(): Outcome<Boolean>

    /** Whether the user can deposit (a founding CLABE is stored). */
    fun depositStatus(): Outcome<Boolean>

    /** Drops the cached home data, so the next read fetches it again. */
    fun refresh() = refreshHome()

    /** The discover screen's favourites: the seeker items stored for the user. */
    suspend fun getFavorites(): Outcome<List<SeekerItem>> = getSeekerItems()

    /** Reloads the account data: the cached home data is dropped and fetched again on next read. */
    fun reload() = refresh()

    /** Stores the account the user withdraws to (read back by getWithdrawalAccount). */
    fun saveWithdrawalAccount(account: WithdrawalAccount): Outcome.Completed

    /** The CLABE of the stored withdrawal account, null when none is stored. */
    val clabeLiveData: LiveData<String?>
        get() = MutableLiveData((getWithdrawalAccount() as? Outcome.Success)?.data?.clabe)

    /** Saves the edited beneficiary list over the one stored on the server (the PUT). */
    suspend fun saveBeneficiaries(request: BeneficiariesRequest): Outcome<*> = updateBeneficiary(request)

    /** Sends a first beneficiary list, while the server holds none (the POST). */
    suspend fun importBeneficiaries(request: BeneficiariesRequest): Outcome<*> = addBeneficiary(request)
}
