/*
 * Dispatches a single View.OnClickListener to the behaviour of many screens, choosing the branch
 * by actionId. target is cast to the class that branch expects, so a mismatched actionId and
 * target throw ClassCastException only when the view is clicked. Ids 0 to 3 forward the click to
 * static handlers on their owners, ids 4 to 12 act inline, and every other id, negatives included,
 * takes the CurrentJobFragment branch.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks.VideoSelfieChecksActivity
import com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity
import com.telrofen.welcome_sdk.ui.permissions.AudioPermissionMandatoryDialog
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.card.CardFragment
import com.zennetra.android_app.presentation.ui.inside.contrat.fragment.MyContractsFragment
import com.zennetra.android_app.presentation.ui.inside.menu.MenuPrivacyFragment
import com.zennetra.android_app.presentation.ui.listStock.DetailListStocksFragment
import com.zennetra.android_app.presentation.ui.movements.MovementDetailsFragment
import com.zennetra.android_app.presentation.ui.profile.ConfirmEmailFragment
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailRecurrentInvestAction
import com.zennetra.android_app.presentation.ui.trading.dialog.TutorialOrderType
import com.zennetra.android_app.presentation.ui.transfer.TransferActivity
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountContractsFragment
import com.zennetra.android_app.presentation.ui.webull.migration.beginning.CurrentJobFragment
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.openUrl

/**
 * actionId chooses the branch in onClick, and target must be an instance of the class that branch
 * casts to.
 */
class ViewClickListener(
    val actionId: Int, val target: Any?
) : View.OnClickListener {


    override fun onClick(view: View) {
        when (actionId) {
            // Passes both the owner and the clicked view to the owner's static handler.
            0 -> VideoRecordingFragment.handleViewClick(target as VideoRecordingFragment, view)
            1 -> VideoSelfieChecksActivity.onViewClick(target as VideoSelfieChecksActivity, view)
            2 -> EKYBActivity.onViewClick(target as EKYBActivity, view)
            3 -> AudioPermissionMandatoryDialog.onOpenSettingsClick(
                target as AudioPermissionMandatoryDialog,
                view
            )

            4 -> {
                val fr = target as CardFragment
                val title = CardFragment.INITIAL_INDEX
                // requireContext throws IllegalStateException if the fragment is detached; the
                // intent goes through NoOpIntentSetup before TransferActivity is started from the
                // fragment.
                val itn = Intent(fr.requireContext(), TransferActivity::class.java)
                NoOpIntentSetup(itn)
                fr.startActivity(itn)
            }

            5 -> {
                val frg = target as MyContractsFragment
                val ft = MyContractsFragment.DEFAULT_INDEX
                // Leaves it to the host activity's back handling to pop the back stack or finish.
                frg.requireActivity().onBackPressed()
            }

            6 -> {
                val ms = target as MenuPrivacyFragment
                val mu = MenuPrivacyFragment.DEFAULT_VALUE7
                ms.openUrl("")
            }

            7 -> {
                val d = target as DetailListStocksFragment
                val index = DetailListStocksFragment.DEFAULT_INDEX
                // Opens the editor on the fragment that owns the clicked view.
                d.openEditor()
            }

            8 -> {
                val dialog = target as MovementDetailsFragment
                val lock = MovementDetailsFragment.DEFAULT_FLAG
                // Dismisses the target and nothing more.
                dialog.dismiss()
            }

            9 -> {
                val frg = target as ConfirmEmailFragment
                val title = ConfirmEmailFragment.INITIAL_STATE
                // ACTION_MAIN with CATEGORY_APP_EMAIL targets email apps' launcher screens;
                // createChooser shows the system picker with the given title instead of a
                // remembered default.
                val emailIntent = Intent(Intent.ACTION_MAIN)
                emailIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
                frg.startActivity(Intent.createChooser(emailIntent, "Elige tu aplicaci\u00f3n"))
            }

            10 -> {
                val act = target as CompanyDetailActivity
                val index = CompanyDetailActivity.REQUEST_NONE
                // Passes a CompanyDetailRecurrentInvestAction built from the same activity to
                // checkBuyAllowed.
                act.checkBuyAllowed(CompanyDetailRecurrentInvestAction(act))
            }

            11 -> {
                val dialog = target as TutorialOrderType
                dialog.dismiss()
            }

            12 -> {
                val fragment = target as AccountContractsFragment
                val index = AccountContractsFragment.DEFAULT_INDEX
                val string = fragment.getString(R.string.menu_contracts_toolbar)
                val string2 = fragment.getString(R.string.menu_contracts_pdf_title)
                // findNavController throws IllegalStateException unless the fragment sits under a
                // NavHostFragment; the bundle keys must match the arguments the destination reads.
                val navController = NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                bundle.putString("labelToolbar", string)
                bundle.putString("labelTitle", string2)
                navController.navigate(R.id.action_to_customWatchListFragment, bundle, null)
            }

            else -> {
                // Catches every actionId not listed above, so an unexpected id reaches this cast
                // to CurrentJobFragment.
                val frg = target as CurrentJobFragment
                val ft = CurrentJobFragment.DEFAULT_INDEX
                // Stores the string "true", then records the selection in the view model, and only
                // after that restyles the second option.
                frg.employedFlag = "true"
                frg.getViewModel().setOptionSelected(true)
                frg.styleSecondOptionSelected()
            }
        }
    }
}
