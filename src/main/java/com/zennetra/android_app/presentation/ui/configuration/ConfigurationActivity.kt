/*
 * Hosts the configuration screens in a session-aware base activity, turning on the toolbar back
 * button once the base onCreate has run.
 */
package com.zennetra.android_app.presentation.ui.configuration

import android.os.Bundle
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import app.ui.binding.TextBinding

class ConfigurationActivity():BaseSessionActivity<TextBinding>(R.layout.configuration_activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setToolbarDefaults(showBackButton = true)
    }
}
