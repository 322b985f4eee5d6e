/*
 * Runs the government validation check as soon as the screen is created and turns each outcome
 * into a published result. safeOnCreate builds the presenter unless one was set and calls
 * validate, and the presenter answers through one of four view methods. Verified and not verified
 * publish status 0 or 1 and close at once, while a thrown error publishes an ERROR result. A
 * server error status is kept in errorStatus and published only after the user presses OK on a
 * dialog.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGovernmentValidationBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import kotlin.jvm.functions.Function1

/**
 * Government validation module screen: shows the validation artwork while the server checks the
 * identity against the government records, then publishes the result and closes.
 */
class GovernmentValidationActivity : BaseActivity(), GovernmentValidationContract.View {

    /** Set by GovernmentValidationActivity_MembersInjector, or built in safeOnCreate. */
    lateinit var presenter: GovernmentValidationPresenter

    private lateinit var binding: OnboardSdkActivityGovernmentValidationBinding

    // Status of a validation that ended with a server error, published once the dialog is closed
    private var errorStatus: Int? = null

    /**
     * Kept so a second error replaces the first dialog and safeOnDestroy can dismiss one that is
     * still open.
     */
    private var errorDialog: AlertDialog? = null

    override val screenName: ScreenName
        get() = ScreenName.VALIDATION

    override val module: Modules
        get() = Modules.GOVT_VALIDATION

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityGovernmentValidationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!this::presenter.isInitialized) {
            presenter = GovernmentValidationPresenter(repo, GovernmentValidationPresenterModule(this).provideLoginView())
        }
        // Validation starts each time safeOnCreate runs, with no user action needed.
        presenter.validate()
    }

    override fun onIdentityVerified() {
        presenter.publishSuccessResult(STATUS_VERIFIED)
        finish()
    }

    override fun onIdentityNotVerified() {
        presenter.publishSuccessResult(STATUS_NOT_VERIFIED)
        finish()
    }

    override fun onGovernmentValidationError(status: Int) {
        // Stored before the dialog is shown, since the OK handler publishes this value through
        // publishSuccessResult.
        errorStatus = status
        // A dialog from an earlier error is closed so only one stays on screen.
        errorDialog?.dismiss()
        errorDialog = AlertDialog.Builder(this)
            .setMessage(R.string.onboard_sdk_unknown_server_error)
            .setCancelable(false)
            .setPositiveButton(R.string.onboard_sdk_ok) { dialog, which -> onDialogClick(this, dialog, which) }
            .show()
    }

    override fun onError(error: Throwable) {
        presenter.publishResult(GovernmentValidationResult(ResultCode.ERROR, error))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackPressed {
            presenter.publishResult(GovernmentValidationResult(ResultCode.USER_CANCELLED))
            finish()
        }
    }

    override fun safeOnDestroy() {
        // Closing the dialog here keeps it from outliving the activity's window.
        errorDialog?.dismiss()
        errorDialog = null
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.safeOnDestroy()
    }

    companion object {
        /**
         * These match the status values read from ResponseGovernmentValidation: 0 verified, 1 not
         * verified.
         */
        private const val STATUS_VERIFIED = 0
        private const val STATUS_NOT_VERIFIED = 1

        /** OK of the server-error dialog: the status goes out as the result and the screen closes. */
        @JvmStatic
        fun onDialogClick(activity: GovernmentValidationActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // Cleared so safeOnDestroy does not dismiss this dialog a second time.
            activity.errorDialog = null
            activity.presenter.publishSuccessResult(activity.errorStatus)
            activity.finish()
        }

        /**
         * This helper and the three after it only invoke function with value and drop what it
         * returns.
         */
        @JvmStatic
        fun onValidationCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptWith(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeFunction(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }
    }
}
