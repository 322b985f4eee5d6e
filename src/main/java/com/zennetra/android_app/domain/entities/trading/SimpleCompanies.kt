package com.zennetra.android_app.domain.entities.trading

import java.io.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The companies already in a list, handed to the company search screen as a navigation argument.
 * It travels in the Bundle as Serializable: the companies are written as JSON.
 */
class SimpleCompanies : ArrayList<CompanyFollow>(), Serializable {

    private fun writeReplace(): Any =
        SerializedForm(Json.encodeToString(ListSerializer(CompanyFollow.serializer()), toList()))

    private class SerializedForm(val json: String) : Serializable {
        private fun readResolve(): Any = SimpleCompanies().apply {
            addAll(Json.decodeFromString(ListSerializer(CompanyFollow.serializer()), json))
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
