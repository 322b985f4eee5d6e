package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.Modules
import org.json.JSONObject

/**
 * The settings of one module of a flow, as the server sends them.
 */
@Keep
sealed class ModuleConfiguration {

    /** The closing module that shows a generated hint. */
    @Keep
    data class FinishGPTConfiguration(val hint: String?) : ModuleConfiguration()

    /** Any other module: its settings by name. */
    @Keep
    data class Settings(val values: Map<String, Any?>) : ModuleConfiguration() {
        fun getBoolean(name: String): Boolean = values[name] as? Boolean ?: false
    }

    companion object {
        @JvmStatic
        fun fromJson(moduleType: Modules, json: JSONObject): ModuleConfiguration = when (moduleType) {
            Modules.FINISH_GPT -> FinishGPTConfiguration(if (json.isNull("hint")) null else json.optString("hint"))
            else -> {
                val values = LinkedHashMap<String, Any?>()
                json.keys().forEach { key -> values[key] = json.opt(key) }
                Settings(values)
            }
        }
    }
}
