/*
 * Converts UserInfoResponse to and from JSON with Moshi, mapping 40 snake_case keys onto the
 * Kotlin properties. Reading goes through the object one key at a time. Each key is matched
 * against a fixed options table, its value is decoded by a per-type adapter, and one bit is
 * cleared in one of two Int masks to record that the key was seen. If every key was seen, the
 * primary constructor is called directly. Otherwise a wider constructor that takes the masks and
 * fills in defaults is looked up once, cached and invoked. Writing emits every property under the
 * same keys in the same order, and both directions share the adapters built from the given Moshi.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
import com.zennetra.android_app.data.utils.api.b
import com.zennetra.android_app.data.utils.api.f
import com.zennetra.android_app.data.utils.api.g
import com.zennetra.android_app.data.utils.api.i
import com.zennetra.android_app.data.utils.api.j
import com.zennetra.android_app.data.utils.api.z
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Holds one adapter per value type, and each is reused by every property of that type, so one
 * instance is meant to serve many reads and writes.
 */
class UserInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoResponse>() {

    /**
     * A key's position here is the branch index in fromJson, so 0 is "token" and 39 is
     * "transactional_limit". Reordering or inserting keys without renumbering the branches and
     * their mask bits would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token", "account", "clabe", "profile", "last_login", "status", "user_status",
        "card", "status_card", "jumio", "jumio_status", "name", "dynamic_screen",
        "user_flinker_tag", "flinker_tag_changes_remaining", "market_open", "trading_allowed",
        "trading_screen", "ia_key", "is_syleno_user", "is_verified_email", "rfc_verified",
        "onboarding_status", "onboarding_screen", "wallet_provider", "flow_type", "step",
        "wallet_onboarding_status", "in_blacklists", "cb_contract_id", "balance_investment",
        "balance_withdrawals", "balance_goals", "balance_pending", "purchasing_power",
        "withdrawal_account", "terms_and_conditions", "cb_founding_clabe", "has_crypto",
        "transactional_limit"
    )
    /**
     * Shared by all 13 String properties, from token through cbFoundingClabe.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")
    private val userProfileAdapter: JsonAdapter<UserProfileResponse?> = moshi.adapter(UserProfileResponse::class.java, emptySet(), "profileInfo")
    /**
     * javaObjectType gives the boxed Boolean, so this adapter serves the nine nullable Boolean
     * properties. inBlacklists uses the primitive adapter instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canRequestIdentity")
    private val dynamicScreenAdapter: JsonAdapter<DynamicScreenResponse?> = moshi.adapter(DynamicScreenResponse::class.java, emptySet(), "dynamicScreen")
    /**
     * Boxed Int, shared by the six Int properties: remaining tag changes, onboarding status,
     * wallet provider, flow type, step and wallet onboarding status.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingTagChanges")
    private val tradingScreenAdapter: JsonAdapter<TradingDynamicScreenResponse?> = moshi.adapter(TradingDynamicScreenResponse::class.java, emptySet(), "tradingScreen")
    private val onBoardingScreenAdapter: JsonAdapter<OnBoardingStatusScreenResponse?> = moshi.adapter(OnBoardingStatusScreenResponse::class.java, emptySet(), "onBoardingScreen")
    /**
     * Used only for in_blacklists, whose constructor parameter is a primitive Boolean.
     */
    private val primitiveBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "inBlacklists")
    /**
     * Boxed Double, shared by the four balance keys and purchasing_power.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "balanceInvestment")
    private val withdrawalAccountAdapter: JsonAdapter<WithdrawalAccountResponse?> = moshi.adapter(WithdrawalAccountResponse::class.java, emptySet(), "withdrawalAccountResponse")
    private val transactionalLimitAdapter: JsonAdapter<TransactionalLimitResponse?> = moshi.adapter(TransactionalLimitResponse::class.java, emptySet(), "transactionalLimit")

    @Volatile
    private var constructorRef: Constructor<UserInfoResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserInfoResponse)"

    /**
     * The result depends on which keys were seen, not only on their values. reader.b is called
     * before the key loop and reader.f after it.
     */
    override fun fromJson(reader: JsonReader): UserInfoResponse {
        // Starts as false because the parameter is primitive. If the key is absent, this false is
        // still passed, but its mask bit stays set, so the constructor's default replaces it.
        var inBlacklists = false
        reader.b()
        // Each cleared bit marks a property that was present in the JSON
        var mask1 = -1
        // mask1 uses bit n for options index n, covering 0..31. mask2 uses bits 0..7 for indices
        // 32..39, and its upper 24 bits are never cleared.
        var mask2 = -1
        // An absent key and a key sent as JSON null both leave the local null. Only the second
        // clears the mask bit, so an explicit null is kept rather than replaced by the default.
        var token: String? = null
        var account: String? = null
        var clabe: String? = null
        var profile: UserProfileResponse? = null
        var lastLogin: String? = null
        var status: String? = null
        var userStatus: String? = null
        var card: String? = null
        var cardStatus: String? = null
        var canRequestIdentity: Boolean? = null
        var identityVerified: Boolean? = null
        var name: String? = null
        var dynamicScreen: DynamicScreenResponse? = null
        var userFlinkerTag: String? = null
        var remainingTagChanges: Int? = null
        var isMarketOpen: Boolean? = null
        var isTradingAllowed: Boolean? = null
        var tradingScreen: TradingDynamicScreenResponse? = null
        var iaKey: String? = null
        var isSylenoUser: Boolean? = null
        var isVerifiedEmail: Boolean? = null
        var rfcVerified: Boolean? = null
        var onboardingStatus: Int? = null
        var onboardingScreen: OnBoardingStatusScreenResponse? = null
        var walletProvider: Int? = null
        var flowType: Int? = null
        var step: Int? = null
        var walletOnboardingStatus: Int? = null
        var cbContractId: String? = null
        var balanceInvestment: Double? = null
        var balanceWithdrawals: Double? = null
        var balanceGoals: Double? = null
        var balancePending: Double? = null
        var purchasingPower: Double? = null
        var withdrawalAccount: WithdrawalAccountResponse? = null
        var hasTerms: Boolean? = null
        var cbFoundingClabe: String? = null
        var hasCrypto: Boolean? = null
        var transactionalLimit: TransactionalLimitResponse? = null

        // Keys may come in any order. A repeated key overwrites the earlier value, and clearing
        // its bit again changes nothing.
        while (reader.i()) {
            // The when has branches only for -1 and 0..39, matching the positions in options.
            when (reader.z(options)) {
                -1 -> { reader.C(); reader.E() }
                // Index n clears 1 shl n. Here 1.inv() is -2, which clears bit 0.
                0 -> { token = stringAdapter.fromJson(reader); mask1 = mask1 and 1.inv() }
                1 -> { account = stringAdapter.fromJson(reader); mask1 = mask1 and 2.inv() }
                2 -> { clabe = stringAdapter.fromJson(reader); mask1 = mask1 and 4.inv() }
                // profile must be non-null, so a JSON null here ends the read with the exception
                // built by Util.j from the property name, the JSON key and the reader.
                3 -> {
                    profile = userProfileAdapter.fromJson(reader)
                        ?: throw Util.j("profileInfo", "profile", reader)
                    mask1 = mask1 and 8.inv()
                }
                4 -> { lastLogin = stringAdapter.fromJson(reader); mask1 = mask1 and 16.inv() }
                5 -> { status = stringAdapter.fromJson(reader); mask1 = mask1 and 32.inv() }
                6 -> { userStatus = stringAdapter.fromJson(reader); mask1 = mask1 and 64.inv() }
                7 -> { card = stringAdapter.fromJson(reader); mask1 = mask1 and 128.inv() }
                8 -> { cardStatus = stringAdapter.fromJson(reader); mask1 = mask1 and 256.inv() }
                9 -> { canRequestIdentity = booleanAdapter.fromJson(reader); mask1 = mask1 and 512.inv() }
                10 -> { identityVerified = booleanAdapter.fromJson(reader); mask1 = mask1 and 1024.inv() }
                11 -> { name = stringAdapter.fromJson(reader); mask1 = mask1 and 2048.inv() }
                12 -> { dynamicScreen = dynamicScreenAdapter.fromJson(reader); mask1 = mask1 and 4096.inv() }
                13 -> { userFlinkerTag = stringAdapter.fromJson(reader); mask1 = mask1 and 8192.inv() }
                14 -> { remainingTagChanges = integerAdapter.fromJson(reader); mask1 = mask1 and 16384.inv() }
                // From index 15 onward the masks are written as plain negative numbers: -32769 is
                // 32768.inv(), that is (1 shl 15).inv().
                15 -> { isMarketOpen = booleanAdapter.fromJson(reader); mask1 = mask1 and -32769 }
                16 -> { isTradingAllowed = booleanAdapter.fromJson(reader); mask1 = mask1 and -65537 }
                17 -> { tradingScreen = tradingScreenAdapter.fromJson(reader); mask1 = mask1 and -131073 }
                18 -> { iaKey = stringAdapter.fromJson(reader); mask1 = mask1 and -262145 }
                19 -> { isSylenoUser = booleanAdapter.fromJson(reader); mask1 = mask1 and -524289 }
                20 -> { isVerifiedEmail = booleanAdapter.fromJson(reader); mask1 = mask1 and -1048577 }
                21 -> { rfcVerified = booleanAdapter.fromJson(reader); mask1 = mask1 and -2097153 }
                22 -> { onboardingStatus = integerAdapter.fromJson(reader); mask1 = mask1 and -4194305 }
                23 -> { onboardingScreen = onBoardingScreenAdapter.fromJson(reader); mask1 = mask1 and -8388609 }
                24 -> { walletProvider = integerAdapter.fromJson(reader); mask1 = mask1 and -16777217 }
                25 -> { flowType = integerAdapter.fromJson(reader); mask1 = mask1 and -33554433 }
                26 -> { step = integerAdapter.fromJson(reader); mask1 = mask1 and -67108865 }
                27 -> { walletOnboardingStatus = integerAdapter.fromJson(reader); mask1 = mask1 and -134217729 }
                // A JSON null for in_blacklists throws, just as a null profile does, because the
                // value feeds a non-null Boolean.
                28 -> { inBlacklists = primitiveBooleanAdapter.fromJson(reader) ?: throw Util.j("inBlacklists", "in_blacklists", reader); mask1 = mask1 and -268435457 }
                29 -> { cbContractId = stringAdapter.fromJson(reader); mask1 = mask1 and -536870913 }
                30 -> { balanceInvestment = doubleAdapter.fromJson(reader); mask1 = mask1 and -1073741825 }
                // Integer.MAX_VALUE is 0x7FFFFFFF, so this clears only bit 31, the sign bit. Once
                // keys 0..31 are all read, mask1 is exactly 0.
                31 -> { balanceWithdrawals = doubleAdapter.fromJson(reader); mask1 = mask1 and Integer.MAX_VALUE }
                // Index 32 begins the second mask at bit 0, because one Int has only 32 bits.
                32 -> { balanceGoals = doubleAdapter.fromJson(reader); mask2 = mask2 and 1.inv() }
                33 -> { balancePending = doubleAdapter.fromJson(reader); mask2 = mask2 and 2.inv() }
                34 -> { purchasingPower = doubleAdapter.fromJson(reader); mask2 = mask2 and 4.inv() }
                35 -> { withdrawalAccount = withdrawalAccountAdapter.fromJson(reader); mask2 = mask2 and 8.inv() }
                36 -> { hasTerms = booleanAdapter.fromJson(reader); mask2 = mask2 and 16.inv() }
                37 -> { cbFoundingClabe = stringAdapter.fromJson(reader); mask2 = mask2 and 32.inv() }
                38 -> { hasCrypto = booleanAdapter.fromJson(reader); mask2 = mask2 and 64.inv() }
                // transactionalLimit is non-null as well, so a JSON null here throws.
                39 -> {
                    transactionalLimit = transactionalLimitAdapter.fromJson(reader)
                        ?: throw Util.j("transactionalLimit", "transactional_limit", reader)
                    mask2 = mask2 and 128.inv()
                }
            }
        }
        reader.f()

        // -256 is 0xFFFFFF00, with bits 0..7 cleared and the upper bits untouched. With every key
        // present, mask1 = 0 and mask2 = -1 and 255.inv() = -256, so this path runs. If only
        // "token" is missing, mask1 = 1 and the else path runs.
        return if (mask1 == 0 && mask2 == -256) {
            // The !! on profile and transactionalLimit cannot fail here. Reaching this branch
            // means both keys were read, and their branches throw on null.
            UserInfoResponse(
                token, account, clabe, profile!!, lastLogin, status, userStatus,
                card, cardStatus, canRequestIdentity, identityVerified, name,
                dynamicScreen, userFlinkerTag, remainingTagChanges,
                isMarketOpen, isTradingAllowed, tradingScreen, iaKey,
                isSylenoUser, isVerifiedEmail, rfcVerified,
                onboardingStatus, onboardingScreen, walletProvider, flowType, step,
                walletOnboardingStatus, inBlacklists, cbContractId,
                balanceInvestment, balanceWithdrawals, balanceGoals, balancePending,
                purchasingPower, withdrawalAccount,
                hasTerms, cbFoundingClabe, hasCrypto, transactionalLimit!!
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies their defaults
            val ctor = constructorRef ?: UserInfoResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                UserProfileResponse::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, DynamicScreenResponse::class.java,
                String::class.java, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                TradingDynamicScreenResponse::class.java, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaObjectType,
                OnBoardingStatusScreenResponse::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Boolean::class.javaPrimitiveType!!,
                String::class.java, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                WithdrawalAccountResponse::class.java, Boolean::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType,
                TransactionalLimitResponse::class.java, Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!, Util.c
            ).also { constructorRef = it }

            // mask1 and mask2 are passed as the two Ints, where a set bit marks a parameter to
            // default, and null fills the final parameter. For example, with only token missing,
            // mask1 = 1 and mask2 = -256, so token alone takes its declared default.
            ctor.newInstance(
                token, account, clabe, profile, lastLogin, status, userStatus,
                card, cardStatus, canRequestIdentity, identityVerified, name,
                dynamicScreen, userFlinkerTag, remainingTagChanges,
                isMarketOpen, isTradingAllowed, tradingScreen, iaKey,
                isSylenoUser, isVerifiedEmail, rfcVerified,
                onboardingStatus, onboardingScreen, walletProvider, flowType, step,
                walletOnboardingStatus, inBlacklists, cbContractId,
                balanceInvestment, balanceWithdrawals, balanceGoals, balancePending,
                purchasingPower, withdrawalAccount,
                hasTerms, cbFoundingClabe, hasCrypto, transactionalLimit,
                mask1, mask2, null
            )
        }
    }

    /**
     * Writes all 40 keys in options order, nulls included, so the output always carries the full
     * key set. Several keys differ from the property names: "jumio" holds canRequestIdentity,
     * "jumio_status" holds identityVerified, and "terms_and_conditions" holds
     * hasTermsAndCondition.
     */
    override fun toJson(writer: JsonWriter, value: UserInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // writer.b comes before the keys and writer.g after them, mirroring reader.b and reader.f
        // in fromJson.
        writer.b()
        writer.j("token"); stringAdapter.toJson(writer, value.token)
        writer.j("account"); stringAdapter.toJson(writer, value.account)
        writer.j("clabe"); stringAdapter.toJson(writer, value.clabe)
        // The property is profileInfo but the key is "profile", matching index 3 in options.
        writer.j("profile"); userProfileAdapter.toJson(writer, value.profileInfo)
        writer.j("last_login"); stringAdapter.toJson(writer, value.lastLogin)
        writer.j("status"); stringAdapter.toJson(writer, value.status)
        writer.j("user_status"); stringAdapter.toJson(writer, value.userStatus)
        writer.j("card"); stringAdapter.toJson(writer, value.card)
        writer.j("status_card"); stringAdapter.toJson(writer, value.cardStatus)
        writer.j("jumio"); booleanAdapter.toJson(writer, value.canRequestIdentity)
        writer.j("jumio_status"); booleanAdapter.toJson(writer, value.identityVerified)
        writer.j("name"); stringAdapter.toJson(writer, value.name)
        writer.j("dynamic_screen"); dynamicScreenAdapter.toJson(writer, value.dynamicScreen)
        // flinkerTag goes under "user_flinker_tag", the same key that fromJson reads into
        // userFlinkerTag.
        writer.j("user_flinker_tag"); stringAdapter.toJson(writer, value.flinkerTag)
        writer.j("flinker_tag_changes_remaining"); integerAdapter.toJson(writer, value.remainingTagChanges)
        writer.j("market_open"); booleanAdapter.toJson(writer, value.isMarketOpen)
        writer.j("trading_allowed"); booleanAdapter.toJson(writer, value.isTradingAllowed)
        writer.j("trading_screen"); tradingScreenAdapter.toJson(writer, value.tradingScreen)
        writer.j("ia_key"); stringAdapter.toJson(writer, value.iaKey)
        writer.j("is_syleno_user"); booleanAdapter.toJson(writer, value.isSylenoUser)
        writer.j("is_verified_email"); booleanAdapter.toJson(writer, value.isVerifiedEmail)
        writer.j("rfc_verified"); booleanAdapter.toJson(writer, value.rfcVerified)
        writer.j("onboarding_status"); integerAdapter.toJson(writer, value.onBoardingStatus)
        writer.j("onboarding_screen"); onBoardingScreenAdapter.toJson(writer, value.onBoardingScreen)
        writer.j("wallet_provider"); integerAdapter.toJson(writer, value.walletProvider)
        writer.j("flow_type"); integerAdapter.toJson(writer, value.flowType)
        writer.j("step"); integerAdapter.toJson(writer, value.step)
        writer.j("wallet_onboarding_status"); integerAdapter.toJson(writer, value.walletOnBoardingStatus)
        // inBlacklists is non-null, so this key always carries true or false, never null.
        writer.j("in_blacklists"); primitiveBooleanAdapter.toJson(writer, value.inBlacklists)
        writer.j("cb_contract_id"); stringAdapter.toJson(writer, value.cbContractId)
        writer.j("balance_investment"); doubleAdapter.toJson(writer, value.balanceInvestment)
        writer.j("balance_withdrawals"); doubleAdapter.toJson(writer, value.balanceWithdrawals)
        writer.j("balance_goals"); doubleAdapter.toJson(writer, value.balanceGoals)
        writer.j("balance_pending"); doubleAdapter.toJson(writer, value.balancePending)
        writer.j("purchasing_power"); doubleAdapter.toJson(writer, value.purchasingPower)
        // withdrawalAccountResponse is written under "withdrawal_account", so reading this output
        // back fills the same property.
        writer.j("withdrawal_account"); withdrawalAccountAdapter.toJson(writer, value.withdrawalAccountResponse)
        writer.j("terms_and_conditions"); booleanAdapter.toJson(writer, value.hasTermsAndCondition)
        writer.j("cb_founding_clabe"); stringAdapter.toJson(writer, value.cbFoundingClabe)
        writer.j("has_crypto"); booleanAdapter.toJson(writer, value.hasCrypto)
        // transactionalLimit comes last, matching index 39 and bit 7 of mask2 on the way back in.
        writer.j("transactional_limit"); transactionalLimitAdapter.toJson(writer, value.transactionalLimit)
        writer.g()
    }
}
