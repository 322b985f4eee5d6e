/*
 * Hosts the user data navigation flow behind a toolbar. start turns a bit-flag int into two
 * booleans and launches the activity with them as extras. onCreate inflates user_document_graph
 * and passes the intent extras to it as start arguments. Back presses go first to the current
 * child fragment, then to the nav back stack, and only then to the default behaviour. The help
 * menu item opens PublicChatActivity.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import callback.BackPressListener
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.startIntent
import app.ui.binding.NewDataUserTradingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import toolbar.ToolbarHost
import app.viewmodel.trading2.StockDetailViewModel

class NewDataUserTradingActivity : BaseSessionActivity<NewDataUserTradingBinding>(R.layout.activity_new_data_user_trading), ToolbarHost {
    private val viewModel: StockDetailViewModel by viewModel()

    companion object Launcher {
        private const val DEFAULT_FLAG = 0
        private const val IS_NEW_USER = 2
        private const val NEW_USER_FROM_HOME = 4

        // flags is a bitmask: bit 2 marks a new user and bit 4 marks arrival from home. For
        // example, 6 sets both, 2 sets only isNewUser, and 0 sets neither.
        fun start(context: Context, flags: Int) {
            val isNewUser = (flags and IS_NEW_USER) != 0
            val isComingFromHome = (flags and NEW_USER_FROM_HOME) != 0
            context.startIntent(
                NewDataUserTradingActivity::class.java,
                IntentExtrasSetter(isNewUser, isComingFromHome)
            )
        }
    }

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.run {
            ((childFragmentManager.fragments as List<*>)[DEFAULT_FLAG] as? BackPressListener).let {
                // A child that implements BackPressListener handles back completely. Otherwise the
                // activity finishes its default back handling only when the nav stack has nothing
                // left to pop.
                if (it != null) it.onBackPressed() else if (!this.navController.popBackStack()) super@NewDataUserTradingActivity.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_watermark_2)

        intent.extras?.getBoolean("isNewUser", true)
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController?.run {
            // The graph is set by code so that the launching intent's extras become the start
            // destination's arguments.
            val graph = navInflater.inflate(R.navigation.user_document_graph)
            setGraph(
                graph,
                intent.extras
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_trading, menu)
        // Returning true is what makes the inflated trading menu appear in the toolbar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The help item is handled here and returns true. Any other item goes to the
            // superclass.
            R.id.help_nav_menu_item -> {
                startIntent(PublicChatActivity::class.java)
                true
            }

            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }
}
