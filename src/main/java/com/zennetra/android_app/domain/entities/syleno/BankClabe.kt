/*
 * Pairs a bank's id, name and bin with a drawable resource id for its image.
 */
package com.zennetra.android_app.domain.entities.syleno

import androidx.annotation.DrawableRes

data class BankClabe(
    val id: String,
    val name: String,
    val bin: String,
    @DrawableRes val imageRes: Int
)
