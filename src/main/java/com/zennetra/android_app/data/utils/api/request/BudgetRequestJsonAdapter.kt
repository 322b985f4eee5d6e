/*
 * Reads and writes BudgetRequest JSON with Moshi, using one adapter per property. fromJson records
 * in a bitmask which defaulted properties arrived. It then calls either the plain constructor or
 * Kotlin's synthetic defaults constructor, which is cached after its first reflective lookup.
 * toJson writes both names every time.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BudgetRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BudgetRequest>() {
    /**
     * Index order matches the when branches below: 0 is amounts, 1 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amounts", "status")
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter<List<Int>?>(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "amounts"
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(kotlin.Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * Volatile so a constructor found on one thread is seen on others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BudgetRequest>? = null

    /**
     * Capacity 35 is exactly the length of the built string.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("BudgetRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BudgetRequest {
        var amounts: List<Int>? = null
        var status: Boolean? = null
        // All bits start set; bit 0 is cleared once amounts appears, even as JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amounts = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // status has no default, so an explicit null fails here and a missing key
                    // fails when the object is built.
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared, i.e. amounts was present;
        // {"amounts":[1,2],"status":true} gives -2 and takes this path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BudgetRequest(
                amounts = amounts,
                status = status ?: throw Util.missingProperty("status", "status", reader),
            )
        }
        else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BudgetRequest> = this.constructorRef
                ?: BudgetRequest::class.java.getDeclaredConstructor(List::class.java,
                    kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For {"status":false} the mask stays -1, so the synthetic constructor has Kotlin fill
            // amounts with its default null; the trailing null is the marker argument.
            return localConstructor.newInstance(
                amounts,
                status ?: throw Util.missingProperty("status", "status", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BudgetRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amounts")
        nullableListOfIntAdapter.toJson(writer, value_.amounts)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
