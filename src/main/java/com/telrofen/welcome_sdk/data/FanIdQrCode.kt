package com.telrofen.welcome_sdk.data

/**
 * The fields read from a fan-id QR code: the template it follows, the holder and the ticket.
 */
data class FanIdQrCode(
    val template: String,
    val customerId: String,
    val name: String,
    val dateOfBirth: String,
    val clientID: String,
    val ticketNumber: String,
    val section: String
)
