package com.zennetra.android_app.domain.entities.user

enum class Sex(val id: String) {
    MALE("M"), FEMALE("F");
    companion object {
        /**
         * Get an Sex enum with a sex id and check for null safety
         * @param id The sex id
         * @return The sex enum or null
         */
        fun fromId(id: String?): Sex? {
            val values = values()
            val sizeValues = values.size
            for (i in 0 until sizeValues) {
                val entry = values[i]
                // The match is exact and case-sensitive. "M" gives MALE, while "m", null or any
                // other id falls through to null.
                if (entry.id == id) return entry
            }
            return null
        }
    }
}
