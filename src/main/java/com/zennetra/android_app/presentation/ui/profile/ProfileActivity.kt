/*
 * Hosts the profile screens inside a session activity and shows an up arrow on the toolbar. Any
 * back press finishes the activity outright.
 */
package com.zennetra.android_app.presentation.ui.profile

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import app.ui.binding.SingleViewBinding

class ProfileActivity : BaseSessionActivity<SingleViewBinding>(R.layout.activity_profile) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(showHomeAsUp = true)
        // The callback is enabled from creation and tied to this activity's lifecycle, so back
        // presses reach finish() while the activity is at least started.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
    }
}
