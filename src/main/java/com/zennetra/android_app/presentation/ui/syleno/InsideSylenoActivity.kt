package com.zennetra.android_app.presentation.ui.syleno

import android.content.Intent
import android.os.Bundle
import app.ui.binding.BottomNavBinding
import app.syleno.InsideActivityIntentAction
import syleno.InsideSylenoMenuClickListener
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.setupWithNavController

class InsideSylenoActivity : BaseSessionActivity<BottomNavBinding>(R.layout.ui_inside_syleno) {

    var isDeposit = false

    /**
     * Back always opens InsideActivity and finishes this screen, so this screen is not left behind
     * in the back stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val insideIntent = Intent(this, InsideActivity::class.java)
        InsideActivityIntentAction.invoke(insideIntent)
        startActivity(insideIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as false, so the deposit screen is not opened.
        isDeposit = intent.getBooleanExtra("isDeposit", false)
        with(binding.bottomNavigation) {
            // Clearing first means only the items from nav_bottom_syleno are shown, with none left
            // over from the layout's own menu.
            menu.clear()
            inflateMenu(R.menu.nav_bottom_syleno)
            selectedItemId = R.id.syleno
        }

        // Setup NavController to handle the Bottom Navigator Menu
        binding.bottomNavigation.setupWithNavController(
            navGraphIds = listOf(
                R.navigation.nav_first,
                R.navigation.nav_second,
                R.navigation.nav_last
            ),
            fragmentManager = supportFragmentManager,
            intent = intent
        )

        binding.bottomNavigation.setOnItemReselectedListener {
            // Reselecting a tab does nothing
        }

        // The result of findItem is used without a null check, so nav_bottom_syleno must contain
        // R.id.additional.
        binding.bottomNavigation.menu.findItem(R.id.additional)
            .setOnMenuItemClickListener(
                InsideSylenoMenuClickListener(this)
            )

        // The deposit screen opens on top only after the tabs are set up.
        if (isDeposit && savedInstanceState == null) {
            val depositIntent = Intent(this, DepositMoneyActivity::class.java)
            NoOpIntentAction.invoke(depositIntent)
            startActivity(depositIntent)
        }

    }
}
