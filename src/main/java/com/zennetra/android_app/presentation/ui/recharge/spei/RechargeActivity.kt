/*
 * Hosts the recharge screen: it inflates activity_recharge through the session base activity, then
 * enables the toolbar back button after the base setup runs.
 */
package com.zennetra.android_app.presentation.ui.recharge.spei

import android.os.Bundle
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import app.ui.binding.PlainBinding

class RechargeActivity : BaseSessionActivity<PlainBinding>(R.layout.activity_recharge) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(showBackButton = true)
    }

}
