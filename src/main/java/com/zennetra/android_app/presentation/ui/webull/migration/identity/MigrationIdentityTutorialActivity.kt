/*
 * Hosts the migration identity tutorial navigation graph and picks its start screen from the step
 * passed in the intent. onCreate reads the "step_args" extra and maps it to a start destination.
 * It then inflates nav_migration_tutorial, sets that destination and installs the graph with the
 * intent's extras as its arguments. A chat menu item opens PublicChatActivity, a back press
 * finishes the activity, and Launcher and the companion start it for a given step.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.NoOpIntentAction
import app.ui.binding.ToolbarBinding5
import toolbar.ToolbarHost

class MigrationIdentityTutorialActivity : BaseSessionActivity<ToolbarBinding5>(R.layout.activity_migration_tutorial), ToolbarHost {

    /**
     * This initial value is replaced whenever an intent is present; a missing extra then yields 0,
     * not this value.
     */
    private var currentStep: Int = OnBoardingStatusSyleno.IneStep.status

    override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(false)

        intent?.let {
            currentStep = it.getIntExtra("step_args", 0)
        }
        // The step is compared with FlowTypeAccount ids. The four INE/POA ids share
        // ineFrontFragment, and any id not listed goes to verifyIdentityFragment.
        val id = with(currentStep) {
            when {
                this == FlowTypeAccount.WEBULL_INE.id -> R.id.ineFrontFragment
                this == FlowTypeAccount.WEBULL_INE_POA.id -> R.id.ineFrontFragment
                this == FlowTypeAccount.WEBULL_CONFIRM_POA.id -> R.id.ineFrontFragment
                this == FlowTypeAccount.WEBULL_POA.id -> R.id.ineFrontFragment
                this == FlowTypeAccount.WEBULL_VIDEO_SELFIE.id -> R.id.selfieVideoTutorialFragment
                this == FlowTypeAccount.WEBULL_EXHIBIT_CB.id -> R.id.exhibitCtaIntroFragment
                else -> R.id.verifyIdentityFragment
            }
        }

        val startDestinationArgs = intent.extras

        // The graph is inflated in code so its start destination can be chosen at runtime; if the
        // container is not a NavHostFragment, no graph is set.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as? NavHostFragment?
        val navController = navHostFragment?.navController
        val navInflater = navController?.navInflater
        val navGraph = navInflater?.inflate(R.navigation.nav_migration_tutorial)

        if (navGraph != null) {
            navGraph.setStartDestination(id)
            // The intent extras, step_args included, become the arguments of the start
            // destination.
            navController?.setGraph(navGraph, startDestinationArgs)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_chat, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.chat) {
            // The intent is passed to NoOpIntentAction.instance before it is started.
            Intent(this, PublicChatActivity::class.java).also(NoOpIntentAction.instance).run(::startActivity)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed(): Unit {
        // super may only pop a fragment off the navigation back stack, so the finish() after it
        // makes a back press close the whole activity.
        super.onBackPressed()
        finish()
    }

    object Launcher {
        fun start(step: Int, context: Context): Unit {
            context.startActivity(Intent(context, MigrationIdentityTutorialActivity::class.java).also {
                // putStepArgs(args = step) returns a function that is applied to the new intent;
                // onCreate reads the step back from the "step_args" extra.
                putStepArgs(args = step).invoke(it)
            })
        }
    }

    companion object {
        /** As [Launcher.start], for callers that start the screen from its class. */
        fun start(step: Int, context: Context) = Launcher.start(step, context)
    }
}
