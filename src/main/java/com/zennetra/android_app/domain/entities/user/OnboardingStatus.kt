/*
 * Lists onboarding states, each with an integer id, and turns ids back into states.
 */
package com.zennetra.android_app.domain.entities.user

enum class OnboardingStatus(val id: Int){
    BLACKLIST(0),
    BASIC_REGISTRY(1),
    ADI_REGISTRY(2),
    IDENTITY_VERIFICATION(3),
    ADI_COMPLEMENTARY(4),
    ADDRESS_STATEMENT(5),
    CONTRACT_SIGNING(6),
    WALLET_REGISTRY(7),
    COMPLETE_USER(8),
    CARD_BLOCKED_USER(9);

    companion object{
        /**
         * Null or unmatched ids fall back to BLACKLIST; for example, fromId(42) and fromId(null)
         * both give the same result as fromId(0).
         */
        fun fromId(id: Int?): OnboardingStatus{
            return entries.firstOrNull { it.id == id } ?: BLACKLIST
        }
    }
}
