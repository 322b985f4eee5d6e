package com.telrofen.welcome_sdk.ui.tutorial

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialFrontBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.DialogClickHandler

/**
 * Tutorial before the front of the id is scanned: four pages; continue turns the page and, on
 * the last one, goes on to the scan. Skip goes straight to the scan; leaving ends the front scan
 * as cancelled.
 */
class TutorialFrontActivity : BaseActivity(), TutorialContract.View {

    /** Set by TutorialFrontActivity_MembersInjector, or built in safeOnCreate. */
    lateinit var mPresenter: TutorialFrontPresenter

    lateinit var binding: OnboardSdkActivityTutorialFrontBinding

    override val module: Modules
        get() = Modules.ID

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityTutorialFrontBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!this::mPresenter.isInitialized) {
            mPresenter = TutorialFrontPresenter(repo, this)
        }
        EventUtils.sendTutorialShownEvent(getEventModule(), this)
        binding.viewPager.adapter = PagesAdapter()
        // The same action as the shared listener's branch 1 (ViewClickListener).
        binding.btnContinue.setOnClickListener { I(this, it) }
        binding.btnSkip.setOnClickListener { I(this, it) }
    }

    /** The tutorial is done: the scan of the front follows. */
    fun finishTutorial() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        handleExit(DialogClickHandler(2, this))
    }

    override fun safeOnDestroy() {
        if (this::mPresenter.isInitialized) {
            mPresenter.onDestroy()
        }
        super.safeOnDestroy()
    }

    /** The four pages, each one layout. */
    private inner class PagesAdapter : PagerAdapter() {
        override fun getCount(): Int = PAGES.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = layoutInflater.inflate(PAGES[position], container, false)
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        private val PAGES = intArrayOf(
            R.layout.onboard_sdk_fragment_tutorial_front_1,
            R.layout.onboard_sdk_fragment_tutorial_front_2,
            R.layout.onboard_sdk_fragment_tutorial_front_3,
            R.layout.onboard_sdk_fragment_tutorial_front_4
        )

        /** Continue turns the page (on the last page it ends the tutorial); skip ends it. */
        @JvmStatic
        fun I(activity: TutorialFrontActivity, view: View) {
            val pager = activity.binding.viewPager
            if (view.id == activity.binding.btnContinue.id && pager.currentItem < PAGES.size - 1) {
                pager.currentItem = pager.currentItem + 1
            } else {
                activity.finishTutorial()
            }
        }

        /** The exit dialog: leaving confirmed ends the front scan as cancelled. */
        @JvmStatic
        fun onDialogClick(activity: TutorialFrontActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (which != DialogInterface.BUTTON_NEGATIVE) {
                activity.mPresenter.submitCancelledResult()
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
