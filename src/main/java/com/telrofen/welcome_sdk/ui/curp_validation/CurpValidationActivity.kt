/*
 * Runs the CURP flow as a chain of fragment results. EnterCurpFragment's answer opens
 * GeneratingCurpFragment with the typed CURP, or null when one should be generated, plus the
 * intent extras. GeneratingCurpFragment's answer becomes a success or error CurpValidationResult
 * published through the presenter. Any value on the CURP validation bus after subscribing finishes
 * the screen. Back publishes a user-cancelled result through handleBackPressed. The subscription
 * and the presenter are released in safeOnDestroy.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * CURP validation module screen: the user types the CURP or asks for it to be generated
 * ([EnterCurpFragment]); [GeneratingCurpFragment] sends it to the server, and its answer is published
 * as the module's result, which closes the screen. The values the server needs besides the CURP come
 * in the intent extras under [GeneratingCurpFragment]'s argument keys.
 */
class CurpValidationActivity : BaseActivity(), CurpValidationContract.View {

    /** Set by CurpValidationActivity_MembersInjector, or built in safeOnCreate. */
    lateinit var presenter: CurpValidationPresenter

    private var resultSubscription: Disposable? = null

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.CURP_VALIDATION

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // A presenter set by the injector is kept; one is built only when none was assigned.
        if (!this::presenter.isInitialized) {
            presenter = CurpValidationPresenter(CurpValidationModule(this).provideCurpValidationView())
        }
        // Whatever result the presenter publishes ends the screen
        resultSubscription = IncodeWelcome.getInstance().getCurpValidationBus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { finish() }
        // For example, a result with generate true gives curp null. A result with generate false
        // gives the typed upper-case CURP.
        supportFragmentManager.setFragmentResultListener(EnterCurpFragment.REQUEST_KEY, this) { _, result ->
            val curp = if (result.getBoolean(EnterCurpFragment.RESULT_GENERATE)) null else result.getString(EnterCurpFragment.RESULT_CURP)
            showFragment(generatingFragment(curp))
        }
        supportFragmentManager.setFragmentResultListener(GeneratingCurpFragment.REQUEST_KEY, this) { _, result ->
            val curp = result.getString(GeneratingCurpFragment.RESULT_CURP)
            // When the result is not valid, its error text goes into an IllegalStateException. The
            // CURP is still passed on, and it is null when the request itself failed, because that
            // bundle carries no CURP.
            if (result.getBoolean(GeneratingCurpFragment.RESULT_VALID)) {
                presenter.publishResult(CurpValidationResult(ResultCode.SUCCESS, null, curp))
            } else {
                val message = result.getString(GeneratingCurpFragment.RESULT_ERROR)
                presenter.publishResult(CurpValidationResult(ResultCode.ERROR, IllegalStateException(message), curp))
            }
        }
        // The first fragment is added only on a first creation. After recreation the fragment
        // manager restores the current step, and adding it again would replace that step.
        if (savedInstanceState == null) {
            showFragment(EnterCurpFragment.newInstance())
        }
    }

    /**
     * Any extra missing from the intent becomes a null argument for the request.
     */
    private fun generatingFragment(curp: String?): GeneratingCurpFragment = GeneratingCurpFragment.newInstance(
        curp,
        intent.getStringExtra(GeneratingCurpFragment.ARG_NAME_ON_ID),
        intent.getStringExtra(GeneratingCurpFragment.ARG_ID_TYPE),
        intent.getStringExtra(GeneratingCurpFragment.ARG_EMAIL),
        intent.getStringExtra(GeneratingCurpFragment.ARG_PHONE),
        intent.getStringExtra(GeneratingCurpFragment.ARG_ADDITIONAL_PAYLOAD)
    )

    private fun showFragment(fragment: Fragment) {
        // Each step replaces the previous one in the content root without a back-stack entry, so
        // the activity needs no layout of its own.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackPressed {
            presenter.publishResult(CurpValidationResult(ResultCode.USER_CANCELLED))
        }
    }

    override fun safeOnDestroy() {
        // The bus subscription is disposed first, so a value published later cannot call finish on
        // a screen that is being destroyed.
        resultSubscription?.dispose()
        resultSubscription = null
        // The presenter is released only if it was ever assigned.
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.safeOnDestroy()
    }
}
