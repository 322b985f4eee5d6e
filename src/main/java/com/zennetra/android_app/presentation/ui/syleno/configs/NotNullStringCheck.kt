package com.zennetra.android_app.presentation.ui.syleno.configs

// Callback that ignores the received string
object NotNullStringCheck : Function1<String, Unit>{
/**
 * Does nothing with the string; usable wherever a String callback is required.
 */
override fun invoke(it: String)  {}
}
