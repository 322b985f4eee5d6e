package com.telrofen.welcome_sdk.ui.tutorial

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialPassportBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.DialogClickHandler
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialPassportAdapter

/**
 * Tutorial before the passport is scanned: pages the user goes through with continue, or skips.
 * The passport is scanned as the front of the id, so the front presenter reports a cancel.
 */
class TutorialPassportActivity : BaseActivity(), TutorialContract.View {

    /** Set by TutorialPassportActivity_MembersInjector, or built in safeOnCreate. */
    lateinit var presenter: TutorialFrontPresenter

    lateinit var binding: OnboardSdkActivityTutorialPassportBinding

    override val module: Modules
        get() = Modules.ID

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityTutorialPassportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!this::presenter.isInitialized) {
            presenter = TutorialFrontPresenter(repo, this)
        }
        EventUtils.sendTutorialShownEvent(getEventModule(), this)
        binding.viewPager.adapter = TutorialPassportAdapter(supportFragmentManager)
        binding.btnContinue.setOnClickListener { onTutorialClick(this, it) }
        binding.btnSkip.setOnClickListener { onTutorialClick(this, it) }
    }

    /** The tutorial is done: the scan of the passport follows. */
    fun finishTutorial() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        handleExit(DialogClickHandler(2, this))
    }

    override fun safeOnDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.safeOnDestroy()
    }

    companion object {
        /** Continue turns the page (on the last page it ends the tutorial); skip ends it. */
        @JvmStatic
        fun onTutorialClick(activity: TutorialPassportActivity, view: View) {
            if (view.id == activity.binding.btnContinue.id) {
                onPostedAction(activity)
            } else {
                activity.finishTutorial()
            }
        }

        /** Moves the pager to the next page, or ends the tutorial after the last one. */
        @JvmStatic
        fun onPostedAction(activity: TutorialPassportActivity) {
            val pager = activity.binding.viewPager
            val pages = pager.adapter?.count ?: 0
            if (pager.currentItem < pages - 1) {
                pager.currentItem = pager.currentItem + 1
            } else {
                activity.finishTutorial()
            }
        }

        /** The exit dialog: leaving confirmed ends the passport scan as cancelled. */
        @JvmStatic
        fun onDialogChoice(activity: TutorialPassportActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (which != DialogInterface.BUTTON_NEGATIVE) {
                activity.presenter.submitCancelledResult()
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
