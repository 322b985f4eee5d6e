/*
 * Holds one transfer's details in mutable fields with defaults, so it can be built empty and
 * filled later; amount is the only numeric field, and the three date fields are plain strings.
 */
package com.zennetra.android_app.domain.entities.transfer

data class ItemTransferRecord (
    var id: String = "",
    var beneficiary: String = "",
    var bank: String = "",
    var accountType: String = "",
    var accountNumber: String = "",
    var concept: String = "",
    var status: String = "",
    var dateLong: String = "",
    var dateShort: String = "",
    var trackingKey: String = "",
    var reference: String = "",
    var type: String = "",
    var amount: Double = 0.0,
    var date: String = ""
)
