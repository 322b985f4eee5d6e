package com.telrofen.welcome_sdk.ui.permissions

/** What a screen does when the user asks to open the settings from a mandatory permission dialog. */
interface PermissionsMandatoryContract {

    interface View {
        fun onBtnOpenSettingsClicked()
    }
}
