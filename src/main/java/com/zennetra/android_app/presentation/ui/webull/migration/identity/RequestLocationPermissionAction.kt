/*
 * Callback that asks again for precise location through the contract-sign fragment's launcher; the
 * missing-location alert uses it as its accept action.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

class RequestLocationPermissionAction(
    val fragment: MigrationContractSignFragment
) : () -> Unit {
    override fun invoke() {
        val thisRef = fragment
        val v = MigrationContractSignFragment.TOTAL_ZERO_CONST
        thisRef.locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
    }
}
