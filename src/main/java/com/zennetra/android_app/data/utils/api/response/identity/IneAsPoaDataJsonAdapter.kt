/*
 * Converts IneAsPoaData to and from JSON with Moshi, sharing one Boolean and one String adapter
 * across the matching fields and using a parameterized List<PoaNode> adapter for "poa_nodes".
 * fromJson collects values into locals and clears one bit for each field seen. Only when all five
 * fields were present does it call the plain constructor; otherwise the cached Kotlin defaults
 * constructor applies the declared default to each missing field. toJson writes all five keys in
 * declaration order.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IneAsPoaDataJsonAdapter(moshi: Moshi) : JsonAdapter<IneAsPoaData>() {
    private val options: JsonReader.Options = 
        JsonReader.Options.of("success", "message", "ine_as_poa_valid", "poa_title", "poa_nodes")

    private val booleanAdapter: JsonAdapter<Boolean> = 
        moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "success")
    private val stringAdapter: JsonAdapter<String> = 
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "message")
    /**
     * Built from List with PoaNode as its element type, so each element is read by whatever
     * adapter Moshi resolves for PoaNode.
     */
    private val poaNodesAdapter: JsonAdapter<List<PoaNode>?> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, PoaNode::class.java), kotlin.collections.emptySet(), "poaNodes")

    @Volatile
    private var constructorRef: Constructor<IneAsPoaData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IneAsPoaData)"
    
    override fun fromJson(reader: JsonReader): IneAsPoaData {
        var success = false
        var message: String? = null
        var ineAsPoaValid = false
        var poaTitle: String? = null
        var poaNodes: List<PoaNode>? = null
        // Bits 0 to 4 follow the order of options: success, message, ine_as_poa_valid, poa_title,
        // poa_nodes.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader); mask = mask and 1.inv() }
                1 -> { message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader); mask = mask and 2.inv() }
                2 -> { ineAsPoaValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ineAsPoaValid", "ine_as_poa_valid", reader); mask = mask and 4.inv() }
                3 -> { poaTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poaTitle", "poa_title", reader); mask = mask and 8.inv() }
                // Unlike the other fields, an explicit null is accepted here and kept as null,
                // while an absent key gets the default empty list.
                4 -> { poaNodes = poaNodesAdapter.fromJson(reader); mask = mask and 16.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -1 with bits 0 through 4 cleared is -32, meaning every key appeared.
        return if (mask == -32) {
            IneAsPoaData(
                success = success,
                message = message as String,
                ineAsPoaValid = ineAsPoaValid,
                poaTitle = poaTitle as String,
                poaNodes = poaNodes
            )
        } else {
            val ctor = constructorRef ?: IneAsPoaData::class.java.getDeclaredConstructor(
                Boolean::class.java, String::class.java, Boolean::class.java, String::class.java, List::class.java, 
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Example: if only "success" and "poa_nodes" are present, mask is -18; bits 1, 2 and 3
            // stay set, so message and poaTitle become "" and ineAsPoaValid becomes false.
            ctor.newInstance(success, message, ineAsPoaValid, poaTitle, poaNodes, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: IneAsPoaData?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("ine_as_poa_valid")
        booleanAdapter.toJson(writer, value.ineAsPoaValid)
        writer.name("poa_title")
        stringAdapter.toJson(writer, value.poaTitle)
        writer.name("poa_nodes")
        poaNodesAdapter.toJson(writer, value.poaNodes)
        writer.endObject()
    }
}
