/*
 * Hosts the currency-exchange screen: it shows a reverse-mode CurrencyExchangeFragment through
 * showFragmentDelayed with 2400L and NoOpAction, and makes back navigation close the whole
 * activity.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.currency

import android.os.Bundle
import androidx.activity.addCallback
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.NoOpAction
import com.zennetra.android_app.utils.showFragmentDelayed
import app.ui.binding.TitleBinding

class CurrencyExchangeActivity : BaseSessionActivity<TitleBinding>(R.layout.title) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This callback also handles the fragment's back button, which dispatches through this
        // same dispatcher.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        showFragmentDelayed(this, CurrencyExchangeFragment(true), 2400L, NoOpAction)
    }
}
