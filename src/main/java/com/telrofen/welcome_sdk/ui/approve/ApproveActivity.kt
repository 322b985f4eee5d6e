package com.telrofen.welcome_sdk.ui.approve

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityApproveBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Approval step: asks the server to approve the onboarding and shows the outcome. On success the
 * customer's id and token go back to the caller; on failure the user may try again.
 */
class ApproveActivity : BaseActivity() {

    private lateinit var binding: OnboardSdkActivityApproveBinding

    private val disposables: CompositeDisposable = ApproveActivityMCompositeDisposable2.createComposite()

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.USER_APPROVAL

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityApproveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The same action as the shared listener's branch 0 (ViewClickListener).
        binding.btnTryAgain.setOnClickListener { O(this, it) }
        approve()
    }

    /** Sends the approval; the dealer code of the intent, if any, goes with it. */
    fun approve() {
        binding.btnTryAgain.visibility = View.GONE
        binding.tvMessage.setText(R.string.onboard_sdk_approve_in_progress)
        disposables.add(
            repo.approve(intent.getStringExtra(EXTRA_DEALER_CODE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onApproved(it) }, { onApproveError(it) })
        )
    }

    private fun onApproved(customer: ResponseApproveCustomer) {
        if (!customer.success) {
            onApproveError(IllegalStateException("approval refused"))
            return
        }
        binding.tvMessage.setText(R.string.onboard_sdk_approve_done)
        setResult(Activity.RESULT_OK, Intent()
            .putExtra(EXTRA_CUSTOMER_UUID, customer.uuid)
            .putExtra(EXTRA_CUSTOMER_TOKEN, customer.token))
        finish()
    }

    private fun onApproveError(error: Throwable) {
        Timber.e(error)
        binding.tvMessage.setText(R.string.onboard_sdk_approve_failed)
        binding.btnTryAgain.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // The same action as ApproveDialogClickListener's branch 0.
        handleExit({ dialog, which -> onDialogChoice(this, dialog, which) })
    }

    override fun safeOnDestroy() {
        disposables.dispose()
        super.safeOnDestroy()
    }

    companion object {
        const val EXTRA_DEALER_CODE = "EXTRA_DEALER_CODE"
        const val EXTRA_CUSTOMER_UUID = "EXTRA_CUSTOMER_UUID"
        const val EXTRA_CUSTOMER_TOKEN = "EXTRA_CUSTOMER_TOKEN"

        /** The try-again button: approves once more. */
        @JvmStatic
        fun O(activity: ApproveActivity, view: View) {
            activity.approve()
        }

        /** The exit dialog: leaving confirmed cancels the step. */
        @JvmStatic
        fun onDialogChoice(activity: ApproveActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (which != DialogInterface.BUTTON_NEGATIVE) {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }

        // Entries of the merged Rx lambda classes: each hands the value to the callback it holds.

        @JvmStatic
        fun acceptFunction(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptWith(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeConsumer(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun applyFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
