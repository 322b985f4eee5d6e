/*
 * Shows the physical card request layout with the default toolbar and an Up button, and adds no
 * other behaviour.
 */
package com.zennetra.android_app.presentation.ui.card

import android.os.Bundle
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import app.ui.binding.PlainBinding

class RequestPhysicalCardActivity : BaseSessionActivity<PlainBinding>(R.layout.activity_physical_card_request) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarDefaults(showUp = true)
    }
}
