/*
 * Destination kinds, each with an external-bank flag, an account pattern and a minimum digit
 * count; NA has no pattern.
 */
package com.zennetra.android_app.domain.entities.transfer

import com.zennetra.android_app.utils.ValidationUtils2

enum class TransferType (val toExternalBank: Boolean, val regex: Regex?, val minValidDigits: Int) {
    CARD(true, ValidationUtils2.cardRegex, 6),
    CLABE(true, ValidationUtils2.clabeRegex, 3),
    FLINKER(false, ValidationUtils2.flinkerRegex, 6),
    NA(false, null, 0)
}
