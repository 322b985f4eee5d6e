package com.zennetra.android_app.presentation.ui.transfer

/** Requests the fine-location permission through the activity's permission launcher. */
class LocationPermissionCallback(private val activity: TransferCacaoActivity) : (String) -> Unit {

    /**
     * The passed permission is ignored; fine location is always the one requested.
     */
    override fun invoke(permission: String) =
        activity.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
}
