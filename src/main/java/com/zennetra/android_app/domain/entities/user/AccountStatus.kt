package com.zennetra.android_app.domain.entities.user

enum class AccountStatus(
    val code: String,
    val isCardEnableRequired: Boolean,
    val withCard: Boolean
) {
    NEW("ST", false, false),
    REQUIRES_IDENTITY("SD", true, false),
    REQUIRES_FUNDING("SS", true, false),
    VIRTUAL_CARD("TV", false, true),
    PENDING_PHYSICAL("PF", false, true),
    PHYSICAL_CARD("TF", false, true);

    companion object {
        /**
         * Null or unrecognised codes map to NEW rather than throwing, so lookups never fail.
         */
        fun fromCode(code: String?): AccountStatus {
            return values().find { it.code == code } ?: NEW
        }

        /** The status in which the user holds only the virtual card and may request the physical one. */
        @JvmField
        val PHYSICAL_CARD_REQUIRED = VIRTUAL_CARD

        /** The status in which the physical card was sent and waits to be activated. */
        @JvmField
        val PHYSICAL_CARD_ACCEPT = PENDING_PHYSICAL
    }
}
