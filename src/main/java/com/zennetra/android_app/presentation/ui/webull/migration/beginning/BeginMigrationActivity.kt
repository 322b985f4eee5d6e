/*
 * Hosts the begin-migration navigation graph under a toolbar, sends back presses to the screen on
 * show, and offers a help chat from the options menu. onCreate first registers the back handler,
 * then inflates the graph and sets it with the launching intent's extras, so the start destination
 * receives them as its arguments. The handler finds the NavHostFragment's first child and calls
 * its onBackPressed when it is a BackPressListener; otherwise it navigates up.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ToolbarBinding
import callback.BackPressListener
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.launchActivity
import toolbar.ToolbarHost

class BeginMigrationActivity : BaseSessionActivity<ToolbarBinding>(R.layout.activity_begin_migration), ToolbarHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)
        // Tied to this activity's lifecycle and enabled from the start, so while the activity is
        // started it takes back presses instead of the default behaviour.
        onBackPressedDispatcher.addCallback(this) {
            (supportFragmentManager.findFragmentById(R.id.nav_beginMigrationActivity) as? NavHostFragment)?.let { navHost ->
                // The first child fragment handles back itself if it can, otherwise go up in the graph
                val currentFragment = navHost.childFragmentManager.fragments[0]
                if (currentFragment is BackPressListener) {
                    currentFragment.onBackPressed()
                } else {
                    navHost.navController.navigateUp()
                }
            }

        }
        binding.toolbar?.setNavigationIcon(R.drawable.ic_toolbar_back)

        (supportFragmentManager.findFragmentById(R.id.nav_beginMigrationActivity) as? NavHostFragment)?.let { navHost ->
            navHost.navController.apply {
                val graph = navInflater.inflate(R.navigation.nav_begin_migration)
                // intent.extras can be null, in which case the start destination gets no
                // arguments.
                setGraph(graph, intent.extras)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help chat item is handled here; every other item, including any toolbar
        // navigation press, goes to the superclass.
        return if (item.itemId == R.id.menu_helpChat) {
            launchActivity<PublicChatActivity>()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
