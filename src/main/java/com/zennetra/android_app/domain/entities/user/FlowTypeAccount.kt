/*
 * Maps integer flow ids to enum constants; fromId falls back to WEBULL when the id is null or
 * unmatched, so it never returns null.
 */
package com.zennetra.android_app.domain.entities.user

enum class FlowTypeAccount(val id: Int) {
    DRIVEWEALTH(10),
    WEBULL(11),
    WEBULL_JOB_ADDRESS(1101),
    WEBULL_INE(1102),
    WEBULL_VIDEO_SELFIE(1103),
    WEBULL_CONFIRM_POA(1104),
    WEBULL_POA(1105),
    WEBULL_TERMS(1106),
    WEBULL_EXHIBIT_CB(1107),
    WEBULL_INE_POA(1108),
    COMPANY_USER(99);

    companion object {
        fun fromId(id: Int?): FlowTypeAccount {
            return values().firstOrNull { it.id == id } ?: WEBULL
        }
    }
}
