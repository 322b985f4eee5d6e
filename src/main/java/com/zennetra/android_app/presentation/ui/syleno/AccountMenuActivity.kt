/*
 * Hosts a navigation graph whose start destination depends on the launching intent, with a bottom
 * sheet wrapped around the web view. onCreate must run before anything else. It creates
 * binding.bottomSheet, which showSheetContent and onBackPressed dereference, and it sets
 * isConfigMode and clears beneficiaries, both exposed as JvmField fields and getters. Sheet state
 * moves between 3 and 4 through showSheetContent and back presses. Sliding drives the divider's
 * alpha and clickability, and every destination change rewrites the caption.
 */
package com.zennetra.android_app.presentation.ui.syleno

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.WebViewSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import java.util.HashMap
import com.zennetra.android_app.presentation.ui.syleno.findNavController
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

class AccountMenuActivity : BaseSessionActivity<WebViewSheetBinding>(
    2131558430
) {
    /**
     * Shared edit state that is emptied only when the activity starts in beneficiary mode; in the
     * other modes whatever entries it holds are kept.
     */
    @kotlin.jvm.JvmField
    val beneficiaries : HashMap<Int, GetAllBeneficiaryData> = HashMap<Int, GetAllBeneficiaryData>()
    /**
     * Set once in onCreate, before the graph is attached: true for both the BANK_CONFIG and the
     * ARGS_BENEFICIARY launches, false otherwise.
     */
    @kotlin.jvm.JvmField
    var isConfigMode : Boolean = false
    /**
     * Resolved on first access to value, which happens at the end of onCreate when the caption
     * listener is added; the local nav in onCreate is a separate lookup used only to inflate the
     * graph.
     */
    @kotlin.jvm.JvmField
    val navController : Lazy<NavController> = lazy {
        findNavController(this@AccountMenuActivity)
    }


    /**
     * Kept in a field so that onCreate registers this one instance on the sheet.
     */
    @kotlin.jvm.JvmField
    val bottomSheetCallback : BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(view : View, state : Int) {
            Log.d("stateChange", "value: ".plus(state))
        }

        // The divider tracks the slide: at offset 0.5 alpha is 0.5 and it is clickable, while at
        // 0.3 alpha is 0.3 and taps pass through, because clickability needs an offset above 0.4.
        override fun onSlide(view : View, slideOffset : Float) {
            binding.dividerView.setAlpha(slideOffset)
            binding.dividerView.setClickable(slideOffset > 0.4F)
        }
    }

    /**
     * Requires onCreate to have run, since bottomSheet is dereferenced with !!. Content is dropped
     * unless state is 4, so it is applied only after state 3 is set.
     */
    fun showSheetContent(content : String) {
        if (binding.bottomSheet!!.state == 4) {
            binding.bottomSheet!!.state = 3
            binding.webView.setContent(content)
        }
    }

    /**
     * When state is 3, back sets state 4 instead of leaving; otherwise default back handling runs.
     */
    override fun onBackPressed() {
        if (binding.bottomSheet != null && binding.bottomSheet!!.state == 3 && binding.bottomSheet!!.state !=
            4
        ) {
            binding.bottomSheet!!.state = 4
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)
        // Stored on the binding so that showSheetContent and onBackPressed can read and set the
        // sheet state.
        binding.bottomSheet = BottomSheetBehavior.from(binding.webView)
        if (binding.bottomSheet != null) {
            binding.bottomSheet!!.addBottomSheetCallback(bottomSheetCallback)
        }
        var nav : NavController? = null
        nav = findNavController(this)
        var graph : NavGraph? = null
        // The graph is inflated once, and only its start destination differs between the three
        // launch modes below.
        graph = nav.navInflater.inflate(2131820546)
        // BANK_CONFIG is checked first, so if it and ARGS_BENEFICIARY are both true this branch
        // wins and beneficiaries is left as it is.
        if (getIntent().getBooleanExtra("BANK_CONFIG", false)) {
            isConfigMode = true

            graph.setStartDestination(2131361853)
            // isFromMovements always receives true here because isConfigMode was just set; with
            // ARGS_EDIT_MODE missing, for example, the args are modeEdit=false and
            // isFromMovements=true.
            val startArgs = bundleOf(
                Pair("modeEdit", getIntent().getBooleanExtra("ARGS_EDIT_MODE", false)),
                Pair("isFromMovements", isConfigMode)
            )
            val findFragmentById = getSupportFragmentManager().findFragmentById(2131363065)
            val navHostFragment : NavHostFragment? =
                if (findFragmentById is NavHostFragment)
                    findFragmentById
                else
                    null

            // If the container does not hold a NavHostFragment, no graph is set and no transaction
            // runs.
            if (navHostFragment != null) {
                val findError = navHostFragment.navController
                val MySylenoDest = graph
                // The graph is set before the transaction so that the host starts at the chosen
                // destination with startArgs.
                findError.setGraph(MySylenoDest, startArgs)
                val applyBank = getSupportFragmentManager()
                val transaction = applyBank.beginTransaction()
                var noteColor : Int = 0
                noteColor = 2131363065
                transaction.replace(noteColor, navHostFragment, null)
                // Making the host the primary navigation fragment lets its child fragments take
                // part in back handling through the fragment manager.
                transaction.setPrimaryNavigationFragment(navHostFragment)
                transaction.commit()
            }

        }

        else {
            if (getIntent().getBooleanExtra("ARGS_BENEFICIARY", false)) {
                isConfigMode = true
                // Clearing here means beneficiary mode starts with no entries left over from
                // earlier use of this activity instance.
                beneficiaries.clear()

                graph.setStartDestination(2131361850)
                val findFragmentById = getSupportFragmentManager().findFragmentById(2131363065)
                val navHostFragment : NavHostFragment? =
                    if (findFragmentById is NavHostFragment)
                        findFragmentById
                    else
                        null

                if (navHostFragment != null) {
                    val findError = navHostFragment.navController
                    val MySylenoDest = graph
                    // This mode passes no start arguments, unlike the BANK_CONFIG branch.
                    findError.setGraph(MySylenoDest, null)
                    val applyBank = getSupportFragmentManager()
                    val transaction = applyBank.beginTransaction()
                    var noteColor : Int = 0
                    noteColor = 2131363065
                    transaction.replace(noteColor, navHostFragment, null)
                    transaction.setPrimaryNavigationFragment(navHostFragment)
                    transaction.commit()
                }

            }

            else {
                // Default launch, used when neither extra is true.
                isConfigMode = false

                graph.setStartDestination(2131361855)
                val findFragmentById = getSupportFragmentManager().findFragmentById(2131363065)
                val navHostFragment : NavHostFragment? =
                    if (findFragmentById is NavHostFragment)
                        findFragmentById
                    else
                        null

                if (navHostFragment != null) {
                    val findError = navHostFragment.navController
                    val MySylenoDest = graph
                    findError.setGraph(MySylenoDest, null)
                    val applyBank = getSupportFragmentManager()
                    val transaction = applyBank.beginTransaction()
                    var noteColor : Int = 0
                    noteColor = 2131363065
                    transaction.replace(noteColor, navHostFragment, null)
                    transaction.setPrimaryNavigationFragment(navHostFragment)
                    transaction.commit()
                }

            }

        }

        // Added after the graph is set; NavController calls a new listener at once for the current
        // destination, so the caption also matches the start screen.
        navController.value.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller : NavController, destination : NavDestination, arguments : Bundle?) {
                var test : String
                val nooma = destination.id
                // Only destination 2131361853, the BANK_CONFIG start destination, gets the first
                // string; every other destination, including the other two start destinations,
                // gets the second.
                if (nooma == 2131361853) {
                    test = getString(2132017789)
                }

                else {
                    test = getString(2132019055)
                }

                binding.captionView.setText(test)
            }

        })
    }

    /** The beneficiaries being edited, keyed by their place in the list. */
    fun getBeneficiaries(): HashMap<Int, GetAllBeneficiaryData> = beneficiaries

    /** This screen's binding, under the call form the beneficiary screen uses. */
    fun binding(): WebViewSheetBinding = binding
}
