/*
 * Reads IdCategory.FIRST into a local on construction and stores nothing.
 */
package verification

import com.telrofen.welcome_sdk.IdCategory

class IdCategoryDefaults {
    init {
        val category = IdCategory.FIRST
    }
}
