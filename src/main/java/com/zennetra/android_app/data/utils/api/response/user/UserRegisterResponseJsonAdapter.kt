/*
 * Converts between a user-registration JSON object and UserRegisterResponse using Moshi's
 * JsonReader and JsonWriter. fromJson matches each key to its index in the options table and
 * decodes the value with a per-type delegate adapter resolved once from the Moshi instance. It
 * records which of the 31 keys were seen in a bitmask. When every key appeared, the primary
 * constructor is called directly. Otherwise a reflected constructor that takes the bitmask fills
 * the absent parameters with their declared defaults, and that constructor is cached in a volatile
 * field. toJson writes all 31 keys back in the options order through the same delegates.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate is resolved from moshi when the adapter is created, so a Moshi instance that
 * cannot supply an adapter for one of the nested response classes fails at that point rather than
 * during parsing.
 */
class UserRegisterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRegisterResponse>() {
    /**
     * Each name's position is the index that selectName returns. The order here must therefore
     * stay in step with the when branches in fromJson and with the bit each branch clears.
     * Inserting a key in the middle shifts every index after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "email", "nombre", "apaterno",
        "amaterno", "numero_celular", "fecha_nacimiento", "full_name", "balance", "user_address", "status",
        "user_type", "last_login", "card", "step", "is_syleno_user", "profile_serializer",
        "user_flinker_tag", "profile", "trading_allowed", "status_card", "dynamic_screen",
        "trading_screen", "onboarding_screen", "flow_type", "wallet_provider", "market_open",
        "in_blacklists", "withdrawal_account", "transactional_limit", "account")

    /**
     * One nullable String delegate serves every string key, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "token")

    /**
     * The boxed Double type gives a null-tolerant delegate, so a JSON null for balance decodes to
     * null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "balance")

    /**
     * Boxed, null-tolerant Int delegate shared by step and wallet_provider.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "step")

    /**
     * Nullable Boolean delegate used for is_syleno_user and trading_allowed. It differs from
     * booleanAdapter1, which is used for the two non-null flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "isSylenoUser")

    /**
     * profile_serializer is read as an untyped value, so whatever JSON sits there comes back in
     * Moshi's generic form: a map for an object, a list for an array, or a string, number or
     * boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
        emptySet(), "profileSerializer")

    /**
     * This delegate and the ones after it decode the profile, screen, withdrawal-account and limit
     * sub-objects with whatever adapters Moshi resolves for those classes.
     */
    private val userProfileResponseAdapter: JsonAdapter<UserProfileResponse?> = moshi
        .adapter<UserProfileResponse?>(UserProfileResponse::class.java,
            emptySet(), "profileInfo")

    private val nullableDynamicScreenResponseAdapter: JsonAdapter<DynamicScreenResponse?> = moshi
        .adapter<DynamicScreenResponse?>(DynamicScreenResponse::class.java, emptySet(),
            "dynamicScreen")

    private val nullableTradingDynamicScreenResponseAdapter:
            JsonAdapter<TradingDynamicScreenResponse?> = moshi
        .adapter<TradingDynamicScreenResponse?>(TradingDynamicScreenResponse::class.java,
            emptySet(), "tradingScreen")

    private val nullableOnBoardingStatusScreenResponseAdapter:
            JsonAdapter<OnBoardingStatusScreenResponse?> = moshi
        .adapter<OnBoardingStatusScreenResponse?>(OnBoardingStatusScreenResponse::class.java,
            emptySet(), "onBoardingScreen")

    /**
     * Uses the primitive Boolean type and no null handling, so a JSON null under market_open or
     * in_blacklists ends in an error instead of a value.
     */
    private val booleanAdapter1: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "isMarketOpen")

    private val nullableWithdrawalAccountResponseAdapter:
            JsonAdapter<WithdrawalAccountResponse?> = moshi
        .adapter<WithdrawalAccountResponse?>(WithdrawalAccountResponse::class.java, emptySet(),
            "withdrawalAccountResponse")

    /**
     * This delegate may return null, but fromJson still rejects an explicit null under
     * transactional_limit.
     */
    private val nullableTransactionalLimitResponseAdapter:
            JsonAdapter<TransactionalLimitResponse?> = moshi
        .adapter<TransactionalLimitResponse?>(TransactionalLimitResponse::class.java, emptySet(),
            "transactionalLimit")

    @Volatile
    private var constructorRef: Constructor<UserRegisterResponse>? = null

    /**
     * Reads one JSON object. Keys may arrive in any order, unknown keys are skipped, and a
     * repeated key keeps its last value. It throws if the reader is not positioned at an object.
     * It also throws via Util.unexpectedNull if market_open, in_blacklists or transactional_limit
     * holds an explicit null.
     */
    override fun fromJson(reader: JsonReader): UserRegisterResponse {
        var token: String? = null
        var email: String? = null
        var nombre: String? = null
        var apaterno: String? = null
        var amaterno: String? = null
        var numeroCelular: String? = null
        var fechaNacimiento: String? = null
        var fullName: String? = null
        var balance: Double? = null
        var userAddress: String? = null
        var status: String? = null
        var userType: String? = null
        var lastLogin: String? = null
        var card: String? = null
        var step: Int? = null
        var isSylenoUser: Boolean? = null
        var profileSerializer: Any? = null
        var userFlinkerTag: String? = null
        var profileInfo: UserProfileResponse? = null
        var tradingAllowed: Boolean? = null
        var statusCard: String? = null
        var dynamicScreen: DynamicScreenResponse? = null
        var tradingScreen: TradingDynamicScreenResponse? = null
        var onBoardingScreen: OnBoardingStatusScreenResponse? = null
        var flowType: String? = null
        var walletProvider: Int? = null
        // These two start as false rather than null because they are passed to primitive boolean
        // parameters of the reflected constructor, where a null could not be unboxed. When either
        // key is absent its bit stays set, so the class's own default replaces this false.
        var isMarketOpen: Boolean? = false
        var inBlacklists: Boolean? = false
        var withdrawalAccountResponse: WithdrawalAccountResponse? = null
        var transactionalLimit: TransactionalLimitResponse? = null
        var account: String? = null
        // A set bit i means key i of options has not been seen. Starting from -1, every bit is
        // set. Each branch clears its own bit by and-ing with its complement: -2 is ~1 for bit 0,
        // -3 is ~2 for bit 1, -5 is ~4 for bit 2. A key present with a JSON null still counts as
        // seen, so that null overrides the class default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An index of -1 means the name is not in options. Skipping both the name and
                    // the value consumes any nested content of an unknown key in full.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    token = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    email = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    nombre = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    apaterno = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    amaterno = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }

                5 -> {
                    numeroCelular = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }

                6 -> {
                    fechaNacimiento = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }

                7 -> {
                    fullName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }

                8 -> {
                    balance = this.doubleAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }

                9 -> {
                    userAddress = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }

                10 -> {
                    status = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }

                11 -> {
                    userType = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }

                12 -> {
                    lastLogin = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }

                13 -> {
                    card = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }

                14 -> {
                    step = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and -16385
                }

                15 -> {
                    isSylenoUser = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }

                16 -> {
                    profileSerializer = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }

                17 -> {
                    userFlinkerTag = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }

                18 -> {
                    profileInfo = this.userProfileResponseAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }

                19 -> {
                    tradingAllowed = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }

                20 -> {
                    statusCard = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }

                21 -> {
                    dynamicScreen = this.nullableDynamicScreenResponseAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }

                22 -> {
                    tradingScreen =
                        this.nullableTradingDynamicScreenResponseAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }

                23 -> {
                    onBoardingScreen =
                        this.nullableOnBoardingStatusScreenResponseAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }

                24 -> {
                    flowType = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }

                25 -> {
                    walletProvider = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }

                26 -> {
                    // A null result throws with both the Kotlin property name and the JSON key, so
                    // isMarketOpen ends up non-null whenever this key is present.
                    isMarketOpen = this.booleanAdapter1.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isMarketOpen",
                            "market_open", reader
                        )

                    mask0 = mask0 and -67108865
                }

                27 -> {
                    // Same rule as market_open: a present in_blacklists must decode to a real
                    // boolean.
                    inBlacklists = this.booleanAdapter1.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "inBlacklists", "in_blacklists",
                            reader
                        )

                    mask0 = mask0 and -134217729
                }

                28 -> {
                    withdrawalAccountResponse =
                        this.nullableWithdrawalAccountResponseAdapter.fromJson(reader)
                    mask0 = mask0 and -268435457
                }

                29 -> {
                    // Although the delegate allows null, a present null is refused here. Only an
                    // absent key lets the class default for transactionalLimit apply.
                    transactionalLimit =
                        nullableTransactionalLimitResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "transactionalLimit",
                                "transactional_limit", reader
                            )
                    mask0 = mask0 and -536870913
                }

                30 -> {
                    account = this.stringAdapter.fromJson(reader)
                    // Bit 30 is the last one cleared. Bit 31 belongs to no key and is never
                    // cleared.
                    mask0 = mask0 and -1073741825
                }
            }
        }
        reader.endObject()
        // With all 31 keys read, only bit 31 remains, so mask0 equals Int.MIN_VALUE. For example,
        // a body holding only token and email leaves -1 & -2 & -3 = -4 and takes the else path.
        // The non-null casts below hold because on this path the three guarded keys were all read,
        // and a null in any of them would already have thrown.
        if (mask0 == Int.MIN_VALUE) {
            return UserRegisterResponse(
                token, email, nombre, apaterno, amaterno,
                numeroCelular, fechaNacimiento, fullName, balance, userAddress,
                status, userType, lastLogin, card, step,
                isSylenoUser, profileSerializer, userFlinkerTag, profileInfo, tradingAllowed,
                statusCard, dynamicScreen, tradingScreen, onBoardingScreen, flowType,
                walletProvider, isMarketOpen as Boolean, inBlacklists as Boolean, withdrawalAccountResponse,
                transactionalLimit as TransactionalLimitResponse,
                account
            )
        } else {
            // The parameter types must list the data class's constructor parameters exactly and in
            // order, followed by the Int mask and the marker type. Adding, removing or reordering
            // a property means updating this list, the options table, the when branches and their
            // bit values together, otherwise the lookup fails at runtime.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserRegisterResponse> = this.constructorRef
                ?: UserRegisterResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Double::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, Any::class.java, String::class.java,
                    UserProfileResponse::class.java, Boolean::class.javaObjectType, String::class.java,
                    DynamicScreenResponse::class.java, TradingDynamicScreenResponse::class.java,
                    OnBoardingStatusScreenResponse::class.java,
                    String::class.java, Int::class.javaObjectType,
                    Boolean::class.java, Boolean::class.java, WithdrawalAccountResponse::class.java,
                    TransactionalLimitResponse::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The set bits in mask0 tell the constructor which arguments to replace with their
            // declared defaults; the arguments passed for those slots are ignored. The marker slot
            // is passed as null.
            val localInstance: UserRegisterResponse = localConstructor.newInstance(
                token, email, nombre, apaterno, amaterno, numeroCelular,
                fechaNacimiento, fullName, balance, userAddress,
                status, userType, lastLogin, card, step,
                isSylenoUser, profileSerializer, userFlinkerTag, profileInfo, tradingAllowed,
                statusCard, dynamicScreen, tradingScreen, onBoardingScreen, flowType,
                walletProvider, isMarketOpen, inBlacklists, withdrawalAccountResponse, transactionalLimit,
                account, mask0, null
            )
            // The reflected constructor is stored before this return, so later partial bodies skip
            // the lookup.
            return localInstance
        }
    }

    /**
     * Writes every key in options order, including those whose value is null; whether nulls are
     * emitted is left to the writer's serializeNulls setting. Property names differ from keys in
     * places. For example, flinkerTag goes to user_flinker_tag, isTradingAllowed to
     * trading_allowed, cardStatus to status_card and profileInfo to profile.
     */
    override fun toJson(writer: JsonWriter, value_: UserRegisterResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! " +
                        "Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("token")
            this.stringAdapter.toJson(writer, value_.token)
            writer.name("email")
            this.stringAdapter.toJson(writer, value_.email)
            writer.name("nombre")
            this.stringAdapter.toJson(writer, value_.nombre)
            writer.name("apaterno")
            this.stringAdapter.toJson(writer, value_.apaterno)
            writer.name("amaterno")
            this.stringAdapter.toJson(writer, value_.amaterno)
            writer.name("numero_celular")
            this.stringAdapter.toJson(writer, value_.numeroCelular)
            writer.name("fecha_nacimiento")
            this.stringAdapter.toJson(writer, value_.fechaNacimiento)
            writer.name("full_name")
            this.stringAdapter.toJson(writer, value_.fullName)
            writer.name("balance")
            this.doubleAdapter.toJson(writer, value_.balance)
            writer.name("user_address")
            this.stringAdapter.toJson(writer, value_.userAddress)
            writer.name("status")
            this.stringAdapter.toJson(writer, value_.status)
            writer.name("user_type")
            this.stringAdapter.toJson(writer, value_.userType)
            writer.name("last_login")
            this.stringAdapter.toJson(writer, value_.lastLogin)
            writer.name("card")
            this.stringAdapter.toJson(writer, value_.card)
            writer.name("step")
            this.intAdapter.toJson(writer, value_.step)
            writer.name("is_syleno_user")
            this.booleanAdapter.toJson(writer, value_.isSylenoUser)
            writer.name("profile_serializer")
            this.nullableAnyAdapter.toJson(writer, value_.profileSerializer)
            writer.name("user_flinker_tag")
            this.stringAdapter.toJson(writer, value_.flinkerTag)
            writer.name("profile")
            this.userProfileResponseAdapter.toJson(writer, value_.profileInfo)
            writer.name("trading_allowed")
            this.booleanAdapter.toJson(writer, value_.isTradingAllowed)
            writer.name("status_card")
            this.stringAdapter.toJson(writer, value_.cardStatus)
            writer.name("dynamic_screen")
            this.nullableDynamicScreenResponseAdapter.toJson(writer, value_.dynamicScreen)
            writer.name("trading_screen")
            this.nullableTradingDynamicScreenResponseAdapter.toJson(writer, value_.tradingScreen)
            writer.name("onboarding_screen")
            this.nullableOnBoardingStatusScreenResponseAdapter
                .toJson(writer, value_.onBoardingScreen)
            writer.name("flow_type")
            this.stringAdapter.toJson(writer, value_.flowType)
            writer.name("wallet_provider")
            this.intAdapter.toJson(writer, value_.walletProvider)
            writer.name("market_open")
            // Written through the primitive delegate, so these two flags always come out as true
            // or false.
            this.booleanAdapter1.toJson(writer, value_.isMarketOpen)
            writer.name("in_blacklists")
            this.booleanAdapter1.toJson(writer, value_.inBlacklists)
            writer.name("withdrawal_account")
            this.nullableWithdrawalAccountResponseAdapter
                .toJson(writer, value_.withdrawalAccountResponse)
            writer.name("transactional_limit")
            this.nullableTransactionalLimitResponseAdapter
                .toJson(writer, value_.transactionalLimit)
            writer.name("account")
            this.stringAdapter.toJson(writer, value_.account)
            writer.endObject()
        }
    }

    /**
     * Returns a fixed label naming the target class.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UserRegisterResponse)"
    }
}
