/*
 * Immutable holder of a card's number, expiry, CVV, optional image URL and an image-priority flag.
 */
package com.zennetra.android_app.domain.entities.card

data class CardDetails(val number:String,
                       val expirationDate:String,
                       val cvv:String,
                       val imageUrl:String?,
                       val prioritizeImage:Boolean)
