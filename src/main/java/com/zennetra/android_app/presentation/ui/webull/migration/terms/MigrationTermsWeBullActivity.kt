/*
 * Hosts the migration navigation graph together with a toolbar and a help menu. onCreate sets the
 * toolbar and installs a back callback. That callback hands each press to the visible fragment
 * when it implements BackPressListener. onCreate also starts the graph with the launch intent's
 * extras as start arguments.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.terms

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ToolbarBinding7
import callback.BackPressListener
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.NoOpIntentAction
import toolbar.ToolbarHost

class MigrationTermsWeBullActivity :
    BaseSessionActivity<ToolbarBinding7>(R.layout.migration_terms_webull_activity),
    ToolbarHost {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(withIcon = true)
        onBackPressedDispatcher.addCallback(this) {
            val value = reservedId
            val host =
                supportFragmentManager.findFragmentById(R.id.mainMigrationGeolocation) as? NavHostFragment
            // If the nav host is missing, nothing happens, yet the press is still consumed because
            // the callback stays enabled.
            host?.let {
                // Only the first child is checked; with no children, fragments[0] throws
                // IndexOutOfBoundsException.
                val fragment = host.childFragmentManager.fragments[0]
                if (fragment is BackPressListener) {
                    fragment.onBackPressed()
                } else {
                    host.navController.navigateUp()
                }
            }
        }

        binding.toolbar.setNavigationIcon(R.drawable.remove)

        (supportFragmentManager.findFragmentById(R.id.mainMigrationGeolocation) as? NavHostFragment)?.let { host ->
            host.navController.setGraph(
                host.navController.navInflater.inflate(R.navigation.identity_migration_navigation),
                intent.extras
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The help item opens the public chat and returns true, so the press is not handled
        // further.
        if (item.itemId == R.id.action_help) {
            val intent = Intent(this, PublicChatActivity::class.java)
            NoOpIntentAction.instance(intent)
            startActivity(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val reservedId = 0
    }
}
