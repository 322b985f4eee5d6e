package com.zennetra.android_app.presentation.ui.syleno

/** The button of the withdrawal error sheet: the sheet closes and nothing else happens. */
object ErrorDialogAction : (String) -> Unit {
    override fun invoke(action: String) {}
}
