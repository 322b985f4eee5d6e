/*
 * A serializable record of one money movement: transfer details such as issuer, account, CLABE and
 * amount, plus dollar price and quantity. Its kind is not stored directly; at construction, `type`
 * is derived from the private `_name` through `Type.fromId`, which maps a description string to
 * one of the enum values.
 */
package com.zennetra.android_app.domain.entities.movement

import kotlinx.serialization.Serializable

@Serializable
data class MovementCB(
    val id:      String = "",
    private val _name:   String = "",
    val concept: String = "",
    val date:    String = "",
    val dollarPrice: Double = 0.0,
    val quantityDollars: Double = 0.0,
    val issuerName:    String = "",
    val issuerAccount: String = "",
    val issuerBank:    String = "",
    val amount:        String = "",
    val clabe:         String = "",
    val trackingClave: String = "",
) {
    /**
     * For example, a `_name` of "Compra" yields Buy, but "CP" yields Na, because only the
     * descriptions are compared.
     */
    var type : Type = Type.fromId(_name)

    enum class Type(val id: String, val description : String) {
        SpeiIn("SI", "SPEI In"),
        SpeiOut("SO","SPEI Out"),
        Buy("CP", "Compra"),
        Sale("VT", "Venta"),
        Na("", "");

        companion object {
            // Matches against the description, not the id; falls back to Na.
            fun fromId(value : String): Type {
                for (item in values()) {
                    if (item.description == value) {
                        return item
                    }
                }
                return Type.Na
            }
        }
    }
}
