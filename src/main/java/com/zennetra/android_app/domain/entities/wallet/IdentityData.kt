/*
 * Mutable identity record: all nine string fields must be given at construction, since none has a
 * default, and each can be reassigned afterward.
 */
package com.zennetra.android_app.domain.entities.wallet

data class IdentityData(
    var paternalName: String,
    var maternalName: String,
    var firstName: String,
    var curp: String,
    var typeOfId: String,
    var idFront: String,
    var idReverse: String,
    var proofAddress: String,
    var selfie: String,
)
