package com.telrofen.welcome_sdk.ui.phone_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentInputPhoneNumberBinding

/**
 * Phone number step: the user types the number and may opt in to messages. Next hands the digits
 * and the opt-in to the host screen as a fragment result under [REQUEST_KEY]; [presenter] keeps
 * whether that request is still running, so a second tap meanwhile sends nothing.
 */
class PhoneNumberFragment : Fragment() {

    private var binding: OnboardSdkFragmentInputPhoneNumberBinding? = null

    val presenter = PhoneNumberPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = OnboardSdkFragmentInputPhoneNumberBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding ?: return
        views.btnContinue.isEnabled = false
        views.editTextPhoneNumber.doAfterTextChanged { text ->
            views.btnContinue.isEnabled = digitsOf(text?.toString()).length >= MIN_DIGITS
        }
        views.btnContinue.setOnClickListener { onNextClick(this, it) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The host is done with the number (sent, or failed): Next may send again. */
    fun onRequestFinished() {
        PhoneNumberPresenter.onRequestFinished(presenter)
    }

    companion object {
        const val REQUEST_KEY = "PhoneNumberFragment"
        const val RESULT_PHONE = "phone"
        const val RESULT_OPT_IN = "optIn"

        /** A Mexican number has 10 digits. */
        const val MIN_DIGITS = 10

        private fun digitsOf(text: String?): String = text.orEmpty().filter { it.isDigit() }

        @JvmStatic
        fun newInstance() = PhoneNumberFragment()

        /** Next: the digits of the number and the opt-in go to the host, once per request. */
        @JvmStatic
        fun onNextClick(fragment: PhoneNumberFragment, view: View?) {
            val views = fragment.binding ?: return
            if (fragment.presenter.isRequestInProgress) return
            val phone = digitsOf(views.editTextPhoneNumber.text?.toString())
            if (phone.length < MIN_DIGITS) return
            fragment.presenter.onRequestStarted()
            fragment.parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                bundleOf(RESULT_PHONE to phone, RESULT_OPT_IN to views.checkBoxOptIn.isChecked)
            )
        }

        /** The continue button as the SDK's shared click listener runs it: the same as Next. */
        @JvmStatic
        fun s(fragment: PhoneNumberFragment, view: View?) = onNextClick(fragment, view)
    }
}
