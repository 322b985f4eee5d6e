/*
 * Converts GetStatementsNodesResponse to and from JSON objects with keys "success", "message" and
 * "statements_nodes", and each value goes through a Moshi adapter created once in the constructor.
 * fromJson records which keys arrived in a bitmask. It then builds the result through the primary
 * constructor, or through a constructor found by reflection that also receives the mask and is
 * cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.webull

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
import com.squareup.moshi.Types
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor

class GetStatementsNodesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetStatementsNodesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "statements_nodes")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val nodesAdapter: JsonAdapter<List<StatementNodeDataResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        StatementNodeDataResponse::class.java
    ), emptySet(), "nodes")

    @Volatile
    private var constructorRef: Constructor<GetStatementsNodesResponse>? = null

    override fun fromJson(reader: JsonReader): GetStatementsNodesResponse {
        var success: Boolean? = false
        var message: String? = null
        var nodes: List<StatementNodeDataResponse>? = null
        // Every bit starts set, and reading all three keys clears bits 0, 1 and 2, giving -1 & ~1
        // & ~2 & ~4 = -8.
        var mask = -1
        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.j("success", "success", reader)
                    // values non-null : mark this field as non-missing
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.j("message", "message", reader)
                    // values non-null : mark this field as non-missing
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Unlike the other branches, this one accepts a null list and still clears bit
                    // 2, so an explicit JSON null counts as present.
                    nodes = nodesAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // must consume value as we discovered a property not part of Json
                    reader.C()
                    reader.E()
                }
            }
        }
        reader.f()
        // Only -8 means every key arrived, so the direct call needs no defaults and the casts
        // cannot fail.
        if (mask == -8) {
            return GetStatementsNodesResponse(success!!, message as String, nodes)
        } else {
            // This constructor is looked up once and then reused; it takes the three fields plus
            // an Int mask and a Util.c parameter. In Kotlin's constructor for default arguments,
            // each parameter whose bit is still set gets its declared default. For example, JSON
            // with only "message" leaves mask -3, so success and nodes fall back to their
            // defaults.
            val constr =
                constructorRef ?: GetStatementsNodesResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.c,
                ).also { this.constructorRef = it }
            return constr.newInstance(
                success,
                message,
                nodes,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetStatementsNodesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.j("message")
        stringAdapter.toJson(writer, value_.message)
        writer.j("statements_nodes")
        // value_.nodes may be null here, unlike the other two properties, and it is handed to
        // nodesAdapter unchanged.
        nodesAdapter.toJson(writer, value_.nodes)
        writer.g()
    }

    /**
     * 48 is the exact length of the text: 21 characters for the prefix and "(", 26 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(GetStatementsNodesResponse)")
    }
}
