package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * A flow configured on the server: its id and name and the names of its modules.
 */
@Keep
data class Flow(
    val id: String,
    val name: String?,
    val moduleNames: List<String>
) {
    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): Flow =
            parseFlowOrNull(JSONObject(body.string())) ?: throw JSONException("The flow has no id")

        /** The flow of the object, or null when the object names no flow. */
        @JvmStatic
        fun parseFlowOrNull(json: JSONObject): Flow? {
            val id = json.optString("_id", json.optString("id", ""))
            if (id.isEmpty()) {
                return null
            }
            val names = ArrayList<String>()
            json.optJSONArray("modules")?.let { array ->
                for (index in 0 until array.length()) {
                    val item = array.opt(index)
                    val moduleName = if (item is JSONObject) item.optString("moduleName") else item?.toString()
                    if (!moduleName.isNullOrEmpty()) {
                        names.add(moduleName)
                    }
                }
            }
            return Flow(id, if (json.isNull("name")) null else json.optString("name"), names)
        }
    }
}
