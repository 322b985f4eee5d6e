/*
 * Opens the next transfer step for a tapped favorite account. It passes along the amount from the
 * fragment's navigation args as a float, together with the account serialized to JSON.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import kotlinx.serialization.json.Json
import transfer.TransferFavoritesFragmentArgs

class FavoriteAccountSelectedHandler2(val fragment: TransferFavoritesFragment) : (Int, TransferAccount) -> Unit {

    override fun invoke(index: Int, account: TransferAccount) {
        val nav = NavHostFragment.findNavController(fragment)
        val args: TransferFavoritesFragmentArgs = fragment.args
        val safeAmount = args.amount
        val json = Json.encodeToString(TransferAccount.Companion.serializer(), account)
        val bundle = Bundle().apply {
            putFloat("amount", safeAmount)
            putString("favoriteAccount", json)
        }
        // The destination receives only the keys amount and favoriteAccount; the tapped index is
        // not used, and no navigation options are given.
        nav.navigate(2131362039, bundle, null)
    }
}
