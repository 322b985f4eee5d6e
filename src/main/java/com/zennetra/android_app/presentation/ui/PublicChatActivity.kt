/*
 * Opens the support messenger and then closes itself. It chooses an identified or anonymous chat
 * based on the launching intent, a stored email, or an email the user types. onCreate attaches two
 * LiveData observers to the view model: errorText carries an email candidate, and loadState
 * reports the submit flow. If the intent has an EMAIL extra, that extra decides the outcome
 * immediately. Otherwise the stored credentials and email are pushed into the view model, and the
 * observers act once the activity starts.
 */
package com.zennetra.android_app.presentation.ui

import android.os.Bundle
import android.widget.EditText

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.format.isNotBlank

import app.ui.binding.EditBindingBase2
import app.ui.clicks.ClickDispatcher

import app.viewmodel.SignInViewModel

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.ui.base.BaseActivity
import com.zennetra.android_app.utils.setErrorOnParent
import com.zennetra.android_app.utils.trimmedText
import com.zennetra.android_app.utils.TypedUiState as UiState2

import org.koin.android.ext.android.getKoinScope

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

class PublicChatActivity : BaseActivity<EditBindingBase2>(2131558479) {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    internal val viewModel: SignInViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        resolveViewModel(
            SignInViewModel::class,
            store,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope()
        ) as SignInViewModel
    }

    /**
     * Registers the user with this email, shows the messenger and finishes, so this screen does
     * not stay open under the chat.
     */
    fun openChatWithEmail(email: String) {
        Intercom.client().registerIdentifiedUser(Registration().withEmail(email))
        Intercom.client().displayMessenger()
        finish()
    }

    fun openChatAnonymously() {
        Intercom.client().registerUnidentifiedUser()
        Intercom.client().displayMessenger()
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // errorText is treated as an email here. A non-blank value opens an identified chat unless
        // the IS_LOGIN_VIEW extra is set. A null or blank value, such as the "" posted when
        // getEmail fails, opens an anonymous chat.
        val errorObserver = Observer<String?> { e: String? ->
            if (!e.isNullOrBlank()) if (intent.hasExtra("com.zennetra.android_app.IS_LOGIN_VIEW")) {
                openChatAnonymously()
            } else {
                openChatWithEmail(e)
            }
            else openChatAnonymously()
        }
        viewModel.errorText.observe(this, errorObserver)
        //Loading State Observer
        val loadState = Observer { uiState: UiState2<Any?>? ->
            when (uiState) {
                is UiState2.Loading -> {
                    binding.email.setErrorOnParent(null)
                }

                is UiState2.Error -> {
                    binding.email.setErrorOnParent(uiState.message)
                }

                is UiState2.Empty -> {
                    // Empty is the success state of the submit flow, so the trimmed email the user
                    // typed is used for the chat.
                    openChatWithEmail(binding.email.trimmedText())
                }

                else -> {

                }
            }
        }
        viewModel.loadState.observe(this, loadState)
        binding.submitButton.setOnClickListener(ClickDispatcher(3, this))
        if (intent.hasExtra("com.zennetra.android_app.EMAIL")) {
            val email = intent.getStringExtra("com.zennetra.android_app.EMAIL")
            // A null extra does nothing. A value that fails isNotBlank, with no IS_LOGIN_VIEW
            // extra, also does nothing, which leaves the form open for input.
            email?.let {
                if (intent.hasExtra("com.zennetra.android_app.IS_LOGIN_VIEW")) {
                    openChatAnonymously()
                } else if (it.isNotBlank()) {
                    openChatWithEmail(it)
                }
            }
        } else {
            val credentials = viewModel.sessionRepository.dataSource.getCredentials()
            if (credentials is Outcome.Success) {
                (viewModel.validatedCredentials as MutableLiveData<Any?>).setValue(credentials.value)
            }
            val result = viewModel.userRepository.getEmail()
            val mutable = viewModel.errorText
            if (result is Outcome.Success) {
                // LiveData holds this value until the activity is started, so errorObserver runs
                // after onCreate returns, not at this point.
                mutable.setValue(result.data)
            } else if (result is Outcome.Error) {
                mutable.setValue("")
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

/** The email field of the chat screen: the input its binding holds. */
internal val EditBindingBase2.email: EditText
    get() = input
