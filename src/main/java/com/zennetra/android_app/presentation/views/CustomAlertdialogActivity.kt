/*
 * Activity that shows a title, subtitle and button label passed as intent extras under "title",
 * "subtitle" and "button". Clicks on the button are handled by BackAndCloseClickActions, built
 * with this activity.
 */
package com.zennetra.android_app.presentation.views

import android.os.Bundle
import com.telrofen.welcome_sdk.ui.tutorial.BackAndCloseClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseActivity
import app.ui.binding.ButtonTextBinding5 as ButtonTextBinding

class CustomAlertdialogActivity() :BaseActivity<ButtonTextBinding>(R.layout.buttun_text) {
    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Labels are bound from the launch intent each time the activity is created.
        binding.setTitle(intent.getStringExtra("title").toString())
        binding.setSubtitle(intent.getStringExtra("subtitle").toString())
        binding.setButtonLabel(intent.getStringExtra("button").toString())

        binding.actionButton.setOnClickListener(BackAndCloseClickActions(12, this))

    }
}
