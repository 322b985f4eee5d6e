/*
 * Hosts the statements navigation graph and decides what back does. A destination listener keeps a
 * flag that is true only while statementsFragment is shown. A back callback reads that flag and
 * either finishes the activity or moves up one level.
 */
package com.zennetra.android_app.presentation.ui.webull

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import app.ui.binding.ItemBinding
import navigation.NavControllerFinder

class StatementsActivity : BaseSessionActivity<ItemBinding>(R.layout.activity_statements) {

    private val navController by lazy { NavControllerFinder.find(this) }
    /**
     * Estado para saber si el fragmento actual es el de inicio.
     */
    private var atStartDestination = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(R.string.txt_menu_statements)
        setToolbarDefaults(true, title)
        navController.graph = navController.navInflater.inflate(R.navigation.statement_navigation)

        // Escuchar cambios de destino
        navController.addOnDestinationChangedListener { _, destination, _ ->
            atStartDestination = when (destination.id) {
                // Only statementsFragment counts as the start, and any other destination sets the
                // flag to false.
                R.id.statementsFragment -> true
                else -> false
            }
        }

        // Manejar el ícono de la flecha
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                // The callback is created enabled, so it always replaces the default back
                // behaviour for this activity.
                override fun handleOnBackPressed() {
                    if (atStartDestination) {
                        finish()
                    } else {
                        // navigateUp moves to the parent destination in the graph.
                        navController.navigateUp()
                    }
                }
            }
        )
    }
}
