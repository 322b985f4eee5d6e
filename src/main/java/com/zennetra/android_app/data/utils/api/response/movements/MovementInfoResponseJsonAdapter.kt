/*
 * Converts MovementInfoResponse to and from JSON, mapping application_date and movement_type to
 * their camelCase properties. fromJson reads recognised keys into local variables and throws what
 * Util.j returns when a non-null field arrives as JSON null; only image may be null. mask0 records
 * which of the eight fields appeared. If all eight are present, fromJson calls the primary
 * constructor; otherwise a cached constructor found by reflection applies the class defaults for
 * the missing ones. toJson writes all eight fields in a fixed order.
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
public class MovementInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MovementInfoResponse>() {
    /**
     * A name's position here is both its case number in fromJson and the bit it clears in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "shop", "image",
            "amount", "application_date", "category", "movement_type")

    /**
     * This adapter is shared by id, name, shop, applicationDate, category and movementType, each
     * read followed by a null check because those properties are non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "id",
    )

    /**
     * This adapter is used only for image, the one nullable property, so a JSON null is stored
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "image",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        kotlin.collections.emptySet(),
        "amount",
    )

    /**
     * The constructor is looked up on the first call that lacks a field and reused afterwards.
     * Threads racing on that first call may each perform the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<MovementInfoResponse>? = null

    override fun fromJson(reader: JsonReader): MovementInfoResponse {
        var id: String? = null
        var name: String? = null
        var shop: String? = null
        var image: String? = null
        // amount starts at 0.0 because the reflective constructor takes a primitive double. If the
        // key is absent, its set bit makes Kotlin use the declared default instead.
        var amount: Double? = 0.0
        var applicationDate: String? = null
        var category: String? = null
        var movementType: String? = null
        // Bits 0 to 7 start set and are cleared as their keys are read. A duplicate key clears the
        // same bit again, and the last value wins.
        var mask0 = -1
        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                -1 -> {
                    reader.C()
                    reader.E()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.j("id", "id", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.j("name", "name", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    shop = stringAdapter.fromJson(reader)
                    if (shop == null) {
                        throw Util.j("shop", "shop", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // There is no null check here: an explicit null clears bit 0x8 and leaves
                    // image null, which equals its default.
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.j("amount", "amount", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    applicationDate = stringAdapter.fromJson(reader)
                    if (applicationDate == null) {
                        throw Util.j(
                            "applicationDate", "application_date", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.j("category", "category", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    movementType = stringAdapter.fromJson(reader)
                    if (movementType == null) {
                        throw Util.j("movementType", "movement_type",
                            reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.f()
        // 0xffffff00 means all eight low bits were cleared. For example, a response without image
        // leaves mask0 at 0xffffff08, so the constructor below supplies image = null.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, call the constructor directly
            return MovementInfoResponse(
                id = id!!,
                name = name!!,
                shop = shop!!,
                image = image,
                amount = amount!!,
                applicationDate = applicationDate!!,
                category = category!!,
                movementType = movementType!!,
            )
        }

        // Some parameters are missing, use the synthetic constructor that fills in their defaults
        val localConstructor = cachedConstructor ?: MovementInfoResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.c).also {
                // The lookup's argument list (the eight property types, then Int, then Util.c)
                // must match the class's constructor parameters, or getDeclaredConstructor throws
                // NoSuchMethodException.
                cachedConstructor = it
        }

        // mask0 goes in the Int slot, so each set bit makes Kotlin use that parameter's default,
        // and null fills the last slot.
        return localConstructor.newInstance(
            id,
            name,
            shop,
            image,
            amount,
            applicationDate,
            category,
            movementType,
            mask0,
            null,
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; wrap the adapter with nullSafe()
     * to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: MovementInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.j("id")
        stringAdapter.toJson(writer, value_.id)

        writer.j("name")
        stringAdapter.toJson(writer, value_.name)

        writer.j("shop")
        stringAdapter.toJson(writer, value_.shop)

        writer.j("image")
        // image goes through the nullable adapter, so a null image is passed on rather than
        // rejected.
        nullableStringAdapter.toJson(writer, value_.image)

        writer.j("amount")
        doubleAdapter.toJson(writer, value_.amount)

        writer.j("application_date")
        stringAdapter.toJson(writer, value_.applicationDate)

        writer.j("category")
        stringAdapter.toJson(writer, value_.category)

        writer.j("movement_type")
        stringAdapter.toJson(writer, value_.movementType)

        writer.g()
    }

    /**
     * This fixed text names the adapted class when the adapter is printed.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(MovementInfoResponse)"
}
