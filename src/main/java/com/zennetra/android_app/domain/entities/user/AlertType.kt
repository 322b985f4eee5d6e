/*
 * Maps string alert ids to enum constants; fromId returns null when the id is null or matches no
 * constant.
 */
package com.zennetra.android_app.domain.entities.user

enum class AlertType(val id: String){
    EMAIL("email"),
    RFC("rfc"),
    COMPANY_BLOCK("company_blocking"),
    WB_MIGRATION("wb_migration"),
    WB_MIGRATION_PENDING("pending_webull_account");

    companion object {
        fun fromId(id: String?): AlertType? {
            return values().firstOrNull { it.id == id }
        }
    }
}
