/*
 * Mutable address text fields, each defaulting to empty, so it builds without arguments.
 */
package com.zennetra.android_app.domain.entities.identity

data class AddressDomain(
    var street: String = "",
    var cp: String = "",
    var state: String = "",
    var city: String = "",
    var colony: String = "",
    var extNum: String = "",
    var intNum: String = "",
)
