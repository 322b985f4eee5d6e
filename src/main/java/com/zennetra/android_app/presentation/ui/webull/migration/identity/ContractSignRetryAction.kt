/*
 * Callback that, when invoked, asks the contract-sign fragment to schedule its own closing.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

class ContractSignRetryAction(
    val fragment: MigrationContractSignFragment
) : () -> Unit {
    override fun invoke() {
        val thisRef = fragment
        val v = MigrationContractSignFragment.TOTAL_ZERO_CONST
        thisRef.scheduleClose()
    }
}
