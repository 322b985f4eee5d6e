/*
 * Builds the navigation actions that lead out of the contracts menu to the list, my contracts,
 * attachment choice and attachment download screens. Callers get them through the companion
 * object, since the class cannot be created. Only the list action carries an argument; the other
 * three carry no arguments.
 */
package com.zennetra.android_app.presentation.ui.inside.contrat.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

/** The navigation actions of the contracts menu. */
class MenuContractsFragmentDirections private constructor() {

    /** Opens the contract list at [index] (key "index"). */
    private data class ToListContracts(val index: Int) : NavDirections {
        override val actionId: Int get() = R.id.action_menuContractsFragment_to_listContractsFragment
        /**
         * A new Bundle is built on every read, so index 2 gives a Bundle whose "index" is 2.
         */
        override val arguments: Bundle get() = Bundle().apply { putInt("index", index) }
    }

    /**
     * Each factory returns a plain NavDirections, so callers can only use the action id and its
     * arguments.
     */
    companion object {
        fun toListContracts(index: Int): NavDirections = ToListContracts(index)

        fun toMyContracts(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuContractsFragment_to_myContractsFragment)

        fun toChooseAttachments(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuContractsFragment_to_chooseAttachmentsFragment)

        fun toDownloadAttachments(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuContractsFragment_to_downloadAttachmentsFragment)
    }
}
