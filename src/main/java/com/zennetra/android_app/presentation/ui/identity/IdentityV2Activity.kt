/*
 * Hosts the identity navigation graph and picks its start destination from the step and flags that
 * Launcher.start puts in the intent. onCreate reads the extras, maps them to a destination, and
 * sets the graph with the full extras as start arguments. The options menu offers a support chat
 * unless hideMenu is set. A RepeatingTask wrapping SessionResetAction is posted to the holder's
 * handler in onResume and removed in onDestroy. Leaving through back posts a TermsAcceptedEvent
 * and finishes the activity.
 */
package com.zennetra.android_app.presentation.ui.identity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.PlainBinding
import app.finance.TermsAcceptedEvent
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.HandlerHolder
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.RepeatingTask

class IdentityV2Activity : BaseSessionActivity<PlainBinding>(R.layout.activity_identity_v2) {

    /**
     * Shares one handler and the current runnable between onResume, which posts it, and onDestroy,
     * which removes it.
     */
    private val actionHandler = HandlerHolder()

    private var isCacao = false
    /**
     * Read each time the options menu is created and passed to setToolbarDefaults in onCreate.
     */
    var hideMenu = false

    private var step: Int = OnBoardingStatusSyleno.IneStep.status
    /**
     * Evaluates to false and is overwritten in onCreate from the intent extra.
     */
    private var isIneAllowedAsPoa: Boolean = ZERO_VALUE != ZERO_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(hideMenu)
        intent?.apply {
            // A missing step extra gives 0, and the branch checks below decide where that lands.
            step = getIntExtra("step_args", ZERO_VALUE)
            isCacao= getBooleanExtra("is_cacao_args",false)
            isIneAllowedAsPoa = getBooleanExtra("is_ine_allowed_as_poa_args", false)
        }
        // Branch order matters. isCacao is checked before every step, so it yields cacaoFragment
        // only for TermsCacaoStep and monetizeInfoFragment for any other step. ProofAddressStep
        // with isIneAllowedAsPoa is tested before plain ProofAddressStep. For example,
        // ProofAddressStep with the flag true gives inePoaFragment, and with it false gives
        // outFlinkFragment.
        var navGraph = when {
            isCacao -> if (step == OnBoardingStatusSyleno.TermsCacaoStep.status) {
                R.id.cacaoFragment
            } else {
                R.id.monetizeInfoFragment
            }
            step == OnBoardingStatusSyleno.ProofAddressStep.status && isIneAllowedAsPoa -> R.id.inePoaFragment
            step == OnBoardingStatusSyleno.IneStep.status -> R.id.ineFragment

            step == OnBoardingStatusSyleno.TaxInformationStep.status || step == OnBoardingStatusSyleno.VideoSelfieStep.status -> R.id.resumeStepFragment
            step == OnBoardingStatusSyleno.ProofAddressStep.status -> R.id.outFlinkFragment
            step == OnBoardingStatusSyleno.ProofAddressManualStep.status -> R.id.ubicationCoordinatesFragment
            step == OnBoardingStatusSyleno.SignatureAdiStep.status -> R.id.navigation_signature_modal
            step == OnBoardingStatusSyleno.ContractSignedSylenoStep.status -> R.id.navigation_contract_generator
            else -> R.id.monetizeInfoFragment
        }
        // All intent extras, including step_args and the two flags, become the start destination's
        // arguments.
        val bundle = intent.extras

          val host: NavHostFragment? = supportFragmentManager
            .findFragmentById(R.id.main_content) as? NavHostFragment
        // If no NavHostFragment is found under main_content, no graph is set and the activity
        // shows no destination.
        host?.let{
            val inflater = it.navController.navInflater
            val graph = inflater.inflate(R.navigation.identity_nav_graph)
            // The start destination has to be changed before setGraph, which is when the graph is
            // handed to the controller.
            graph.startDestination = navGraph
            it.navController.setGraph(graph, bundle)
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!hideMenu) {
            menuInflater.inflate(R.menu.identity_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.support -> {
                startActivity(Intent(this, PublicChatActivity::class.java).apply {
                    NoOpIntentAction.invoke(this)
                })
                true
            }

            else -> false
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Posted on every back exit, whatever step the flow stopped at.
        org.greenrobot.eventbus.EventBus.getDefault().post(TermsAcceptedEvent())
        finish()
    }

    override fun onResume() {
        super.onResume()
        // A new RepeatingTask is built on each resume and stored in the holder, so onDestroy
        // removes the latest one.
        actionHandler.runnable = RepeatingTask(SessionResetAction, actionHandler)
        actionHandler.handler.post(actionHandler.runnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        actionHandler.handler.removeCallbacks(actionHandler.runnable)
    }

    /**
     * Has no state, so this single instance is shared by every RepeatingTask built in onResume.
     */
    private object SessionResetAction : () -> Unit {
        override fun invoke() {
            App.b().b()
        }
    }


    companion object Launcher {
        private const val ZERO_VALUE = 0

        /**
         * The extra keys must match the ones read in onCreate. With no arguments the flow starts
         * at IneStep with both flags false.
         */
        fun start(context: Context, step: Int = OnBoardingStatusSyleno.IneStep.status, isCacao: Boolean = false, isIneAllowedAsPoa: Boolean = false) {
            val intent = Intent(context, IdentityV2Activity::class.java).apply {
                putExtra("step_args", step)
                putExtra("is_cacao_args", isCacao)
                putExtra("is_ine_allowed_as_poa_args", isIneAllowedAsPoa)
            }
            context.startActivity(intent)
        }
    }
}
