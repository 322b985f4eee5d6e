package com.telrofen.welcome_sdk.ui.results

import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.ImageType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityResultsBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Shows the results of the onboarding: a progress while they load, then the result pages; the done
 * button closes the screen.
 */
class ResultsActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.ID_SUMMARY

    override val module: Modules = Modules.PROCESS_ID

    lateinit var binding: OnboardSdkActivityResultsBinding

    /** The last event report the results were built from. */
    var eventReport: ResponseEventReport? = null
        private set

    /** Which images the results came with, and whether they could all be read. */
    private var images: Array<ImageType> = emptyArray()
    private var imagesAvailable = false

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressContainer.visibility = View.VISIBLE
        binding.btnDone.setOnClickListener { V(this, it) }
    }

    private fun showReport(report: ResponseEventReport) {
        eventReport = report
    }

    companion object {
        /** The done button was tapped: the screen closes. */
        @JvmStatic
        fun V(activity: ResultsActivity, view: View) {
            view.isEnabled = false
            activity.finish()
        }

        /** Loading is over: the progress goes away. */
        @JvmStatic
        fun onComplete(activity: ResultsActivity) {
            activity.binding.progressContainer.visibility = View.GONE
        }

        /** A loaded result passes on unchanged. */
        @JvmStatic
        fun mapResult(activity: ResultsActivity, value: Any?): Any? = value

        @JvmStatic
        fun handleEventReport(activity: ResultsActivity, report: ResponseEventReport): ResponseEventReport {
            activity.showReport(report)
            return report
        }

        @JvmStatic
        fun mapEventReport(activity: ResultsActivity, report: ResponseEventReport): ResponseEventReport {
            activity.showReport(report)
            return report
        }

        /** Keeps which images the results have and whether they were read; passes the flag on. */
        @JvmStatic
        fun mapImages(activity: ResultsActivity, types: Array<ImageType>, available: Boolean): Boolean {
            activity.images = types
            activity.imagesAvailable = available
            return available
        }
    }
}
