package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.Modules
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * The modules of the session's flow, in their order, as the server configured them.
 */
@Keep
class ResponseFlowConfiguration(val modules: List<Module>) {
    override fun toString(): String = "ResponseFlowConfiguration{modules=${modules.map { it.moduleName }}}"

    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseFlowConfiguration {
            val array = JSONObject(body.string()).optJSONArray("modules")
            val modules = ArrayList<Module>()
            if (array != null) {
                for (index in 0 until array.length()) {
                    array.optJSONObject(index)?.let { json -> Module.fromJson(json)?.let(modules::add) }
                }
            }
            return ResponseFlowConfiguration(modules)
        }
    }
}

/**
 * The hint of the FINISH_GPT module of the flow, or null if the flow has no such module
 */
val ResponseFlowConfiguration.finishGptHint: String?
    get() = modules.find { it.moduleName == Modules.FINISH_GPT.name }?.run {
        (configuration as ModuleConfiguration.FinishGPTConfiguration).hint
    }
