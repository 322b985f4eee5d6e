/*
 * Maps a string id to an account type.
 */
package com.zennetra.android_app.domain.entities.user

enum class AccountType(val id: String) {
    NEW("CN"),
    OLD("CV");

    companion object {
        fun fromId(id: String): AccountType {
            // Unknown ids fall back to NEW.
            return values().find { it.id == id } ?: NEW
        }
    }
}
