/*
 * Hosts the trusted-contact navigation graph under a titled toolbar. onCreate inflates the graph
 * and sets it on a lazily found nav controller, after super.onCreate has run. Back navigation also
 * hides the keyboard.
 */
package com.zennetra.android_app.presentation.ui.webull

import android.os.Bundle
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.AndroidUiUtils
import app.ui.binding.PlainBinding
import navigation.NavControllerFinder

class MiraTorActivity : BaseSessionActivity<PlainBinding>(R.layout.activity_trusted_contact) {

    /**
     * Because it is lazy, the lookup happens on first use in onCreate, not when the activity is
     * constructed.
     */
    private val navController by lazy { NavControllerFinder.find(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(R.string.menu_txt_item_toolbar)
        setToolbarDefaults(true, title)
        navController.graph = navController.navInflater.inflate(R.navigation.trusted_contact_navigation)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The keyboard is hidden after the default back handling has run.
        AndroidUiUtils.hideKeyboard(this)

    }
}
