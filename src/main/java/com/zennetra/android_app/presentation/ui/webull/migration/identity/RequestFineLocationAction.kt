/*
 * Callback that starts the contract-sign fragment's permission launcher for precise location; that
 * launcher's own callback handles the grant or denial.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

class RequestFineLocationAction(
    val fragment: MigrationContractSignFragment
) : () -> Unit {
    override fun invoke() {
        val thisRef = fragment
        val v = MigrationContractSignFragment.TOTAL_ZERO_CONST
        // The literal is the same value as Manifest.permission.ACCESS_FINE_LOCATION.
        thisRef.locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
    }
}
