package com.telrofen.welcome_sdk.ui.custom_watchlist

import android.content.DialogInterface
import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityCustomWatchlistBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Custom watchlist module screen: while it shows, the presenter checks the user against the
 * customer's own watchlist; the outcome ends the module and closes the screen.
 */
class CustomWatchlistActivity : BaseActivity(), CustomWatchlistContract.View {

    /** Set by CustomWatchlistActivity_MembersInjector, or built in safeOnCreate. */
    lateinit var presenter: CustomWatchlistPresenter

    private lateinit var binding: OnboardSdkActivityCustomWatchlistBinding

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.WATCHLIST

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityCustomWatchlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!this::presenter.isInitialized) {
            presenter = CustomWatchlistPresenter(repo, this)
        }
        presenter.processCustomWatchlist()
    }

    override fun onCustomWatchlistProcessed(result: CustomWatchlistResult) {
        presenter.publishResult(result)
        finish()
    }

    override fun onBackPressed() {
        handleExit(DialogClickListener(this, 0))
    }

    override fun safeOnDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.safeOnDestroy()
    }

    companion object {
        /** The exit dialog: leaving confirmed ends the module as cancelled by the user. */
        @JvmStatic
        fun onDialogClick(activity: CustomWatchlistActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (which != DialogInterface.BUTTON_NEGATIVE) {
                activity.presenter.publishResult(CustomWatchlistResult(ResultCode.USER_CANCELLED))
                activity.finish()
            }
        }

        /** Entry of the merged Rx lambda class (FunctionConsumer): hands the value to the callback. */
        @JvmStatic
        fun invokeConsumer(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }
    }
}
