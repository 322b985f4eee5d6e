/*
 * Callback that marks the contract-sign fragment as having requested permission, then opens the
 * device location settings from its host activity.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

import com.zennetra.android_app.utils.AndroidUiUtils

class FinishSignAction(
    val fragment: MigrationContractSignFragment
) : () -> Unit {
    override fun invoke() {
        val thisRef = fragment

                thisRef.permissionRequested = true
                thisRef.requireActivity().let(AndroidUiUtils::openLocationSettings)

    }
}
