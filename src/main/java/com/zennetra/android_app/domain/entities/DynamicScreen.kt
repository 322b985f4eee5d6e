/*
 * Describes a serializable notice screen whose fields all have defaults, so missing keys decode to
 * fallback text; the raw action string maps to an Action, and fromStatus picks an Action from
 * account and card state.
 */
package com.zennetra.android_app.domain.entities

import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.domain.entities.user.AccountStatus
import kotlinx.serialization.Serializable

@Serializable
data class DynamicScreen(
    val cardIconUrl: String? = null,
    val cardHeader: String = "Brightpay",
    val cardDescription: String = "Descripción",
    val title: String = "Aviso",
    val info: String = "Info",
    val imageUrl: String? = null,
    val successButton: String = "Aceptar",
    val closeButton: String = "Cerrar",
    val showArrow: Boolean = false,
    private val _action: String = "",
) {
    /**
     * Computed again on each read; an empty or unknown _action maps to UNDEFINED.
     */
    val action: Action get() = Action.fromId(_action)

    enum class Action(val id: String) {
        CONTACT_SUPPORT("SUPPORT"),
        VERIFY_IDENTITIY("IDENTITY"),
        RECHARGE_CARD("RECHARGE"),
        REGISTER_DW("REGISTER_DW"),
        UNDEFINED("NA");

        companion object {
            fun fromId(id: String): Action = Action.values().firstOrNull { it.id == id } ?: UNDEFINED

            /**
             * Checks run in order, so an account needing identity gets VERIFY_IDENTITIY whatever
             * the card status; REGISTER_DW needs withCard, an available card and no earlier entry.
             */
            fun fromStatus(accountStatus: AccountStatus, cardStatus: Card.Status, hasEnteredPreviously: Boolean): Action {
                return when {
                    accountStatus == AccountStatus.REQUIRES_IDENTITY -> VERIFY_IDENTITIY
                    accountStatus == AccountStatus.REQUIRES_FUNDING && cardStatus == Card.Status.NO_FUNDINGS -> RECHARGE_CARD
                    accountStatus.withCard && cardStatus.available && !hasEnteredPreviously -> REGISTER_DW
                    else -> UNDEFINED
                }
            }
        }
    }
}
