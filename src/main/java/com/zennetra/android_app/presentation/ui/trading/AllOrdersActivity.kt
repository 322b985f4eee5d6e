/*
 * Picks the start screen of the nav_trading graph from the EXTRA_SCREEN intent extra and opens it
 * with the COMPANY_ID extra as the idOrder argument. The graph is inflated first and its start
 * destination is chosen. It is then installed on the nav_host_orders host fragment, which is
 * committed again as the primary navigation fragment.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.TextBindingBase
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity

class AllOrdersActivity : BaseSessionActivity<TextBindingBase>(R.layout.activity_all_orders){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)

        val navController = NavControllerLookup.find(this)
        val graph = navController.navInflater.inflate(R.navigation.nav_trading)
        val extra_screen = intent.getStringExtra("EXTRA_SCREEN").orEmpty()
        val extra_company_id = intent.getStringExtra("com.zennetra.android_app.COMPANY_ID").orEmpty()

        // Matching is case-sensitive and checked in order: "orden_pendiente" opens
        // orderPendingFragment and "orden_completo" opens orderAllFragment. A value with neither
        // word, including an absent extra, sets no graph here.
        if (extra_screen.contains("pendiente", false)){
            graph.setStartDestination(R.id.orderPendingFragment)

            // A missing COMPANY_ID extra becomes an empty idOrder string, not null.
            val arguments = bundleOf("idOrder" to extra_company_id)
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_orders) as? NavHostFragment
            navHostFragment?.apply {
                this.navController
                    .setGraph(graph, arguments)
                // As primary navigation fragment, the host fragment receives back presses for its
                // own back stack.
                supportFragmentManager.commit {
                    replace(R.id.nav_host_orders, this@apply) // Asegúrate de reemplazar la vista correcta
                    setPrimaryNavigationFragment(this@apply)
                }
            }

        }else if(extra_screen.contains("completo", false)){
            graph.setStartDestination(R.id.orderAllFragment)

            val arguments = bundleOf("idOrder" to extra_company_id)
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_orders) as? NavHostFragment
            navHostFragment?.apply {
                this.navController
                    .setGraph(graph, arguments)
                supportFragmentManager.commit {
                    replace(R.id.nav_host_orders, this@apply) // Asegúrate de reemplazar la vista correcta
                    setPrimaryNavigationFragment(this@apply)
                }
            }
        }
    }
}
