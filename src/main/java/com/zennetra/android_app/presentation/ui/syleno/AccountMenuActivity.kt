package com.zennetra.android_app.presentation.ui.syleno

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.a_2
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.WebViewSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import java.util.HashMap
import navigation.findNavController
import w4.l_2
import w4.w_2
import w4.y_2

class AccountMenuActivity : BaseSessionActivity<WebViewSheetBinding>(
    2131558430
) {
    @kotlin.jvm.JvmField
    val beneficiaries : HashMap<Int, GetAllBeneficiaryData> = HashMap<Int, GetAllBeneficiaryData>()
    @kotlin.jvm.JvmField
    var isConfigMode : Boolean = false
    @kotlin.jvm.JvmField
    val navController : Lazy<l_2> = lazy {
        // Resolved on first use, which is in onCreate after the graph is set up.
        findNavController(this@AccountMenuActivity)
    }


    @kotlin.jvm.JvmField
    val bottomSheetCallback : BottomSheetBehavior.c_2 = object : BottomSheetBehavior.c_2() {
        override fun c(state : Int, view : View) {
            Log.d("stateChange", "value: ".plus(state))
        }

        // Alpha follows the slide offset, and taps register only above 0.4. Example: 0.3 gives
        // alpha 0.3 and no clicks.
        override fun b(view : View, slideOffset : Float) {
            binding.dividerView.setAlpha(slideOffset)
            binding.dividerView.setClickable(slideOffset > 0.4F)
        }
    }

    /**
     * Requires onCreate to have run, since bottomSheet is dereferenced with !!. Content is dropped
     * unless L is 4, so it is applied only after l(3) is issued.
     */
    fun showSheetContent(content : String) {
        if (binding.bottomSheet!!.L == 4) {
            binding.bottomSheet!!.l(3)
            binding.webView.setContent(content)
        }
    }

    /**
     * When L is 3, back calls l(4) instead of leaving; otherwise default back handling runs.
     */
    override fun onBackPressed() {
        if (binding.bottomSheet != null && binding.bottomSheet!!.L == 3 && binding.bottomSheet!!.L !=
            4
        ) {
            binding.bottomSheet!!.l(4)
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)
        binding.bottomSheet = BottomSheetBehavior.f(binding.webView)
        if (binding.bottomSheet != null) {
            binding.bottomSheet!!.a(bottomSheetCallback)
        }
        var nav : l_2? = null
        nav = findNavController(this)
        var graph : y_2? = null
        graph = nav.k().b(2131820546)
        // BANK_CONFIG is checked first, so it wins over ARGS_BENEFICIARY when both are set.
        if (getIntent().getBooleanExtra("BANK_CONFIG", false)) {
            isConfigMode = true

            graph.v(2131361853)
            // Only this branch passes start arguments; isFromMovements is always true here, since
            // isConfigMode was just set.
            val startArgs = v3.e_2.b(
                Pair("modeEdit", getIntent().getBooleanExtra("ARGS_EDIT_MODE", false)),
                Pair("isFromMovements", isConfigMode)
            )
            val findFragmentById = getSupportFragmentManager().D(2131363065)
            val navHostFragment : NavHostFragment? =
                if (findFragmentById is NavHostFragment)
                    findFragmentById
                else
                    null

            // If the fragment with this id isn't a NavHostFragment, the graph is configured but
            // never installed.
            if (navHostFragment != null) {
                val findError = navHostFragment.r()
                val MySylenoDest = graph
                findError.x(MySylenoDest, startArgs)
                val applyBank = getSupportFragmentManager()
                val transaction = a_2(applyBank)
                var noteColor : Int = 0
                noteColor = 2131363065
                transaction.i(noteColor, navHostFragment, null)
                transaction.q(navHostFragment)
                transaction.d()
            }

        }

        else {
            // Enters configuration mode with no start arguments and an emptied beneficiary map.
            if (getIntent().getBooleanExtra("ARGS_BENEFICIARY", false)) {
                isConfigMode = true
                beneficiaries.clear()

                graph.v(2131361850)
                val findFragmentById = getSupportFragmentManager().D(2131363065)
                val navHostFragment : NavHostFragment? =
                    if (findFragmentById is NavHostFragment)
                        findFragmentById
                    else
                        null

                if (navHostFragment != null) {
                    val findError = navHostFragment.r()
                    val MySylenoDest = graph
                    findError.x(MySylenoDest, null)
                    val applyBank = getSupportFragmentManager()
                    val transaction = a_2(applyBank)
                    var noteColor : Int = 0
                    noteColor = 2131363065
                    transaction.i(noteColor, navHostFragment, null)
                    transaction.q(navHostFragment)
                    transaction.d()
                }

            }

            else {
                isConfigMode = false

                graph.v(2131361855)
                val findFragmentById = getSupportFragmentManager().D(2131363065)
                val navHostFragment : NavHostFragment? =
                    if (findFragmentById is NavHostFragment)
                        findFragmentById
                    else
                        null

                if (navHostFragment != null) {
                    val findError = navHostFragment.r()
                    val MySylenoDest = graph
                    findError.x(MySylenoDest, null)
                    val applyBank = getSupportFragmentManager()
                    val transaction = a_2(applyBank)
                    var noteColor : Int = 0
                    noteColor = 2131363065
                    transaction.i(noteColor, navHostFragment, null)
                    transaction.q(navHostFragment)
                    transaction.d()
                }

            }

        }

        navController.value.b(object : l_2.b_2 {
            override fun a(controller : l_2, destination : w_2) {
                var test : String
                val nooma = destination.m
                // The caption uses one string only for the destination set as start in BANK_CONFIG
                // mode, and the other string for every other destination.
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

}
