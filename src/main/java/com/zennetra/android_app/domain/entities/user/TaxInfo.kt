/*
 * Holds a user's tax details, where only rfc and taxRegime can be reassigned after construction.
 */
package com.zennetra.android_app.domain.entities.user

data class TaxInfo(
    var rfc: String,
    var taxRegime: String,
    val physicalActivityAbroad: Boolean,
    val taxCountry: String,
    val taxId: String,
)
