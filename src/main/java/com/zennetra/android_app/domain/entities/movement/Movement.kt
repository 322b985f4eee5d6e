/*
 * Models an account movement and the two enums that classify it. Type, keyed by a short id, gives
 * the sign, the expense flag and the colour. Category maps either its own id or a numeric merchant
 * code to a description and an icon. Both fromId lookups scan entries in declaration order and
 * never return null, falling back to NA or OTHER, so entry order decides the winner when ids or
 * codes overlap.
 */
package com.zennetra.android_app.domain.entities.movement

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zennetra.android_app.R
import java.util.Date

/**
 * Only category is mutable, so a movement's classification can be replaced after construction
 * while its amount, date and type stay fixed.
 */
open class Movement(
    val id: String,
    val name: String,
    val shop: String,
    val image: String?,
    val amount: Double,
    val applicationDate: Date,
    var category: Category,
    val type: Type
) {

    /**
     * isExpense and detailsAvailable are independent flags, so PENDING counts as an expense yet
     * offers no details.
     */
    enum class Type(
            val id: String,
            val symbol: String,
            val isExpense: Boolean,
            val detailsAvailable: Boolean,
            @ColorRes val idColor: Int
    ) {
        INCOME("DP", "+", false, true, R.color.teal_down),
        OUTCOME("CR", "-", true, true, R.color.orange),
        PENDING("AT", "-", true, false, R.color.pending),
        /**
         * NA is the fallback from fromId and carries no symbol and a transparent colour.
         */
        NA("", "", false, false, R.color.transparent);

        companion object {
            /**
             * Compares id exactly against each entry in turn, so null, an unknown id or a
             * different case such as "dp" all yield NA.
             */
            fun fromId(id: String?): Type {
                for (value in values()) {
                    if (value.id == id) {
                        return value
                    }
                }
                return NA
            }
        }
    }

    /**
     * The private code lists are read only by fromId; a code matches if it is listed in
     * subcategories or falls inside any inclusive subrange.
     */
    enum class Category(
            val id: String,
            val description: String,
            private val subcategories: List<Int> = emptyList(),
            private val subranges: List<IntRange> = emptyList(),
            @DrawableRes val iconId: Int
    ) {
        /**
         * Entries without codes, like this one, are reached through fromId only by their exact id.
         */
        INVESTMENTS(
                id = "IN",
                description = "Inversiones",
                iconId = R.drawable.ic_svg_new_mov_investment),
        TRANSFERS(
                id = "TF",
                description = "Transferencias",
                iconId = R.drawable.ic_mf_transferencia),
        DEPOSITS(
                id = "DP",
                description = "Depósitos",
                iconId = R.drawable.ic_svg_new_mov_money),

        FOOD(
                id = "CM",
                description = "Comida",
                subcategories = listOf(5422, 5441, 5451, 5462, 5499, 5681, 5812, 5814, 5921),
                iconId = R.drawable.ic_svg_home_diningtable
        ),
        TRANSPORTATION(
                id = "TR",
                description = "Transporte",
                subcategories = listOf(4011, 4112, 4121, 4214, 4457, 4789, 5521, 5551, 5552, 5561, 7512, 7513, 7519, 7523),
                subranges = listOf(IntRange(3351, 3500)),
                iconId = R.drawable.ic_svg_home_car_icon),
        /**
         * STORES, TRAVEL and SERVICES share the id "--", so fromId("--") returns STORES, the first
         * of them, and the other two are reached only through codes.
         */
        STORES(
                id = "--",
                description = "Compras",
                subcategories = listOf(
                        5065, 5072, 5111, 5137, 5192, 5200, 5231, 5261, 5300, 5309, 5310, 5331, 5339, 5411, 5532, 5533,
                        5631, 5641, 5611, 5621, 5651, 5655, 5661, 5691, 5698, 5699, 5718, 5719, 5722, 5735, 5937, 5947,
                        5948, 5950, 5963, 5970, 5977, 5978, 5983, 5013, 5571, 5592, 5598, 5599, 7531, 7534, 7535, 7538,
                        7542, 5251),
                subranges = listOf(
                        IntRange(5044, 5046),
                        IntRange(5712, 5714),
                        IntRange(5931, 5933),
                        IntRange(5971, 5973),
                        IntRange(5992, 5999),
                        IntRange(5732, 5734),
                        IntRange(5940, 5942)
                ),
                iconId = R.drawable.ic_svg_new_mov_shop),
        HEALTH(
                id = "SL",
                description = "Salud",
                subcategories = listOf(4119, 5047, 5122, 5912, 5976, 8011, 8021, 8031, 8049, 8050, 8062, 8071, 8099),
                subranges = listOf(IntRange(8041, 8043)),
                iconId = R.drawable.ic_svg_home_health_center),
        ENTRETAINMENT(
                id = "EN",
                description = "Entretenimiento",
                subcategories = listOf(5945, 5946, 5949, 7829, 7832, 7841, 791, 7922, 7929, 7932, 7933, 7941, 5813),
                subranges = listOf(IntRange(5815, 5818), IntRange(7991, 7999)),
                iconId = R.drawable.ic_svg_boleto_cine),
        /**
         * TRANSPORTATION's 3351..3500 sits between these two ranges, so the two categories split
         * the 3000..3999 block without sharing a code.
         */
        TRAVEL(
                id = "--",
                description = "Viajes",
                subcategories = listOf(4111, 4131, 4411, 4511, 4582, 4722, 4784, 5962, 7011, 7012, 7033),
                subranges = listOf(IntRange(3000, 3350), IntRange(3501, 3999)),
                iconId = R.drawable.ic_svg_world_globe_icon),
        SERVICES(
                id = "--",
                description = "Servicios",
                subcategories = listOf(
                        742, 1520, 1731, 1740, 1750, 1761, 1771, 2791, 1842, 4215, 4816, 4821, 4900, 5511, 5541,
                        5697, 5960, 5975, 6010, 6012, 6050, 6051, 6211, 6300, 6513, 6532, 6533, 7210, 7211, 7216, 7217, 7221, 7230,
                        7251, 7261, 7273, 7311, 7333, 7338, 7339, 7342, 7349, 7361, 7372, 7375, 7379, 7399, 7549,
                        7622, 7623, 7629, 7631, 7641, 7692, 7699, 7800, 7801, 8111, 8211, 8220, 8241, 8244, 8249,
                        8299, 8351, 8641, 1711, 4899, 7032),
                subranges = listOf(
                        IntRange(4812, 4814),
                        IntRange(5964, 5969),
                        IntRange(6536, 6538),
                        IntRange(7276, 7278),
                        IntRange(7296, 7299),
                        IntRange(7392, 7395)
                ),
                iconId = R.drawable.ic_diamond),
        /**
         * OTHER is also the result whenever neither an id nor a code matches.
         */
        OTHER(
                id = "OT",
                description = "Otros",
                subcategories = listOf(
                        763, 780, 1799, 2741, 4225, 4468, 4829, 5021, 5039, 5051, 5074, 5085, 5094, 5099, 5131, 5169,
                        5172, 5193, 5198, 5199, 5211, 5271, 5311, 5531, 5542, 5811, 5935, 5943, 5944, 6540, 7321,
                        7802, 8651, 8661, 8675, 8699, 8734, 8911, 8931, 8999, 9211, 9222, 9223, 9311, 9399, 9402,
                        9405, 9406, 8398),
                iconId = R.drawable.ic_new_mov_logo_jpg),
        HOME(
                id = "HO",
                description = "Hogar",
                iconId = R.drawable.ic_svg_home_house_icon),
        WEAR(
                id = "VT",
                description = "Vestimenta",
                iconId = R.drawable.ic_svg_home_dress_icon),
        SCHOOL_JOB(
                id = "ET",
                description = "Escuela o Trabajo",
                iconId = R.drawable.ic_svg_home_notebook_icon);

        companion object {
            /**
             * Looks up by exact id first, then by number; a numeric string never matches the first
             * pass because every id here is letters or "--".
             */
            fun fromId(id: String?): Category {
                for (value in values()) {
                    if (value.id == id) {
                        return value
                    }
                }

                // Otherwise treat the id as a numeric merchant code
                val codId = id?.toIntOrNull() ?: -1
                if (codId >= 0) {
                    // Categories are tried in declaration order, each checking its list before its
                    // ranges, so the first holder of a code wins; "3400" misses FOOD, then hits
                    // TRANSPORTATION's 3351..3500.
                    for (value in values()) {
                        if (value.subcategories.contains(codId)) {
                            return value
                        }
                        for (subrange in value.subranges) {
                            // Both bounds are inclusive, so 3350 resolves to TRAVEL and 3351 to
                            // TRANSPORTATION.
                            if (codId >= subrange.first && codId <= subrange.last) {
                                return value
                            }
                        }
                    }
                }
                // A valid number that no entry lists, such as 9999, also ends here.
                return OTHER
            }
        }
    }

}
