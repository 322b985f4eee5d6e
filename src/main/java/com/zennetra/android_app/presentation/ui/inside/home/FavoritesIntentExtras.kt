/*
 * Marks a launch Intent as opening the favorites list, with stock-list id zero.
 */
package com.zennetra.android_app.presentation.ui.inside.home

import android.content.Intent

object FavoritesIntentExtras : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("idStockList", 0)
        intent.putExtra("isFavList", true)
    }
}
