/*
 * Converts MovementDetailResponse to and from JSON objects whose keys are snake_case names such as
 * application_date and shop_times, using Moshi's String, Double and Int adapters for the values.
 * fromJson reads each recognised key into a local variable. It rejects a JSON null for any of the
 * eleven fields by throwing what Util.j returns, and it clears one bit of mask0 for each field it
 * sees. If every field was present it calls the primary constructor; otherwise it passes the
 * values and mask0 to a constructor found by reflection and cached in cachedConstructor. toJson
 * writes all eleven fields, in a fixed order, under the same keys.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
import com.zennetra.android_app.data.utils.api.b
import com.zennetra.android_app.data.utils.api.f
import com.zennetra.android_app.data.utils.api.g
import com.zennetra.android_app.data.utils.api.i
import com.zennetra.android_app.data.utils.api.j
import com.zennetra.android_app.data.utils.api.z
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

@Suppress(
    "UNCHECKED_CAST",
    "unused"
)
public class MovementDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MovementDetailResponse>() {
    /**
     * Each name's position in this list is its case number in fromJson's when and the bit it
     * clears in mask0, so reordering these names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "shop", "amount",
            "application_date", "category", "movement_type", "bank_description", "authorization",
            "shop_total", "shop_average", "shop_times")

    /**
     * This one adapter serves every String field, not only name: shop, applicationDate, category,
     * movementType, bankDescription and authorization reuse it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "name",
    )

    /**
     * amount, shopTotal and shopAverage all share this adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        kotlin.collections.emptySet(),
        "amount",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        kotlin.collections.emptySet(),
        "shopTimes",
    )

    /**
     * The constructor is stored on the first fromJson call that lacks a field and reused
     * afterwards. Two threads racing on that first call may each look it up before one of their
     * writes wins.
     */
    @Volatile
    private var cachedConstructor: Constructor<MovementDetailResponse>? = null

    override fun fromJson(reader: JsonReader): MovementDetailResponse {
        var name: String? = null
        var shop: String? = null
        // The primitive slots start at zero rather than null because they are passed to a
        // constructor that takes primitive double and int. When a field is absent, its mask bit
        // stays set, so Kotlin uses the declared default and ignores this zero.
        var amount: Double? = 0.0
        var applicationDate: String? = null
        var category: String? = null
        var movementType: String? = null
        var bankDescription: String? = null
        var authorization: String? = null
        var shopTotal: Double? = 0.0
        var shopAverage: Double? = 0.0
        var shopTimes: Int? = 0
        // mask0 starts with all 32 bits set. Bit n is cleared when the field at options position n
        // is read, so after the loop any set bit among the low 11 marks a field missing from the
        // JSON.
        var mask0 = -1
        reader.b()
        while (reader.i()) {
            // The -1 branch assigns no field and leaves mask0 unchanged.
            when (reader.z(options)) {
                -1 -> {
                    reader.C()
                    reader.E()
                }
                0 -> {
                    // A duplicate key overwrites the earlier value and clears the same bit again,
                    // so the last occurrence wins. A JSON null comes back as null here and is
                    // rejected by the throw rather than replaced by a default.
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.j("name", "name", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    shop = stringAdapter.fromJson(reader)
                    if (shop == null) {
                        throw Util.j("shop", "shop", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.j("amount", "amount", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    applicationDate = stringAdapter.fromJson(reader)
                    if (applicationDate == null) {
                        throw Util.j(
                            "applicationDate", "application_date", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.j("category", "category", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    movementType = stringAdapter.fromJson(reader)
                    if (movementType == null) {
                        throw Util.j("movementType", "movement_type",
                            reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    bankDescription = stringAdapter.fromJson(reader)
                    if (bankDescription == null) {
                        throw Util.j("bankDescription", "bank_description",
                            reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    authorization = stringAdapter.fromJson(reader)
                    if (authorization == null) {
                        throw Util.j("authorization", "authorization", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    shopTotal = doubleAdapter.fromJson(reader)
                    if (shopTotal == null) {
                        throw Util.j("shopTotal", "shop_total", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    shopAverage = doubleAdapter.fromJson(reader)
                    if (shopAverage == null) {
                        throw Util.j("shopAverage", "shop_average", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    shopTimes = intAdapter.fromJson(reader)
                    if (shopTimes == null) {
                        throw Util.j("shopTimes", "shop_times", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.f()
        // 0xfffff800 is the starting -1 with exactly the low 11 bits cleared, meaning every field
        // was read. For example, JSON missing only shop_times leaves bit 0x400 set, so mask0 is
        // 0xfffffc00, this test fails, and the path below fills in the default for shopTimes.
        if (mask0 == 0xfffff800.toInt()) {
            // All parameters with defaults are set, call the constructor directly
            return MovementDetailResponse(
                name = name!!,
                shop = shop!!,
                amount = amount!!,
                applicationDate = applicationDate!!,
                category = category!!,
                movementType = movementType!!,
                bankDescription = bankDescription!!,
                authorization = authorization!!,
                shopTotal = shopTotal!!,
                shopAverage = shopAverage!!,
                shopTimes = shopTimes!!,
            )
        }

        // Some parameters are missing, use the synthetic constructor that fills in their defaults
        val localConstructor = cachedConstructor ?: MovementDetailResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Double::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.c).also {
                // Storing the constructor lets later calls skip getDeclaredConstructor. The
                // lookup's argument list (eleven field types, then Int, then Util.c) must stay in
                // step with the class's constructor parameters, or the lookup throws
                // NoSuchMethodException.
                cachedConstructor = it
        }

        // The arguments follow the lookup's order: the eleven values, then mask0, whose set bits
        // make Kotlin substitute each missing parameter's default, then null in the last slot. A
        // String still null for an absent key is ignored because its bit is set.
        return localConstructor.newInstance(
            name,
            shop,
            amount,
            applicationDate,
            category,
            movementType,
            bankDescription,
            authorization,
            shopTotal,
            shopAverage,
            shopTimes,
            mask0,
            null,
        )
    }

    /**
     * A null value is rejected with NullPointerException instead of being written as JSON null;
     * callers who want null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MovementDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        // Each writer.j call receives the same key that options maps back to the property. So
        // output from toJson, read back through fromJson, sets every bit and takes the
        // direct-constructor path.
        writer.j("name")
        stringAdapter.toJson(writer, value_.name)

        writer.j("shop")
        stringAdapter.toJson(writer, value_.shop)

        writer.j("amount")
        doubleAdapter.toJson(writer, value_.amount)

        writer.j("application_date")
        stringAdapter.toJson(writer, value_.applicationDate)

        writer.j("category")
        stringAdapter.toJson(writer, value_.category)

        writer.j("movement_type")
        stringAdapter.toJson(writer, value_.movementType)

        writer.j("bank_description")
        stringAdapter.toJson(writer, value_.bankDescription)

        writer.j("authorization")
        stringAdapter.toJson(writer, value_.authorization)

        writer.j("shop_total")
        doubleAdapter.toJson(writer, value_.shopTotal)

        writer.j("shop_average")
        doubleAdapter.toJson(writer, value_.shopAverage)

        writer.j("shop_times")
        intAdapter.toJson(writer, value_.shopTimes)

        writer.g()
    }

    /**
     * This fixed text names the adapted class whenever the adapter is printed.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(MovementDetailResponse)"
}
