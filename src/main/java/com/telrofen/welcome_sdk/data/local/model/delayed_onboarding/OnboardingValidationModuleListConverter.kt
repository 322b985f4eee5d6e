/*
 * Lets Room keep a list of OnboardingValidationModule in one text column: fromModuleList writes
 * the enum names as a JSON array, and toModuleList reads them back in order.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import com.telrofen.welcome_sdk.OnboardingValidationModule
import org.json.JSONArray

/**
 * Room TypeConverter that stores a list of OnboardingValidationModule as a JSON array of their names.
 */
object OnboardingValidationModuleListConverter {

    @TypeConverter
    @JvmStatic
    fun fromModuleList(modules: List<OnboardingValidationModule>?): String? {
        // A null list is stored as null, not as "[]".
        if (modules == null) {
            return null
        }
        val array = JSONArray()
        for (module in modules) {
            array.put(module.name)
        }
        return array.toString()
    }

    @TypeConverter
    @JvmStatic
    fun toModuleList(value: String?): List<OnboardingValidationModule>? {
        // An empty list round-trips as "[]", but null or an empty string reads back as null.
        if (value.isNullOrEmpty()) {
            return null
        }
        val array = JSONArray(value)
        val modules = ArrayList<OnboardingValidationModule>(array.length())
        for (index in 0 until array.length()) {
            // valueOf throws IllegalArgumentException for any stored name that no constant has.
            modules.add(OnboardingValidationModule.valueOf(array.getString(index)))
        }
        return modules
    }
}
