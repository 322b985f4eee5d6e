package com.telrofen.welcome_sdk.ui.name

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityNameBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Name capture module screen: the user types the full name and continues; the presenter stores it
 * and publishes the result, which closes the screen.
 */
class NameActivity : BaseActivity(), NameContract.View {

    /** Set by NameActivity_MembersInjector, or built in safeOnCreate. */
    lateinit var presenter: NamePresenter

    private lateinit var binding: OnboardSdkActivityNameBinding

    private var resultSubscription: Disposable? = null

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.NAME_CAPTURE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!this::presenter.isInitialized) {
            presenter = NamePresenter(repo, NamePresenterModule(this).provideNameView())
        }
        // Whatever result the presenter publishes ends the screen
        resultSubscription = IncodeWelcome.getInstance().nameBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { finish() }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enableContinueButton(true)
            }
        })
        binding.btnContinue.setOnClickListener { view -> onNameViewClick(this, view) }
        enableContinueButton(true)
    }

    private fun typedName(): String = binding.etName.text?.toString().orEmpty().trim()

    /** Continue is enabled once a name is typed, and never while the name is being sent. */
    override fun enableContinueButton(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled && typedName().isNotEmpty()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackPressed {
            presenter.publishResult(NameResult(ResultCode.USER_CANCELLED))
        }
    }

    override fun safeOnDestroy() {
        resultSubscription?.dispose()
        resultSubscription = null
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.safeOnDestroy()
    }

    companion object {
        /** The continue button: the typed name is sent. */
        @JvmStatic
        fun onNameViewClick(activity: NameActivity, view: View) {
            val name = activity.typedName()
            if (name.isNotEmpty()) {
                activity.presenter.submitName(name)
            }
        }
    }
}
