package com.telrofen.welcome_sdk.ui.captcha

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityCaptchaBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CaptchaResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.security.SecureRandom

/**
 * Captcha screen: shows a code the user types back. A matching code ends the step with that code;
 * a wrong one is shown as an error and a new code is drawn.
 */
class CaptchaActivity : BaseActivity() {

    private lateinit var binding: OnboardSdkActivityCaptchaBinding

    /** The code on screen now. */
    private var captcha: String = ""

    private val random = SecureRandom()

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.UNDEFINED

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityCaptchaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loader.visibility = View.GONE
        binding.txtError.visibility = View.GONE
        // The same action as ScreenActionListener's branch 3.
        binding.btnSubmit.setOnClickListener { handleClick(this, it) }
        newCaptcha()
    }

    /** Draws a new code of CODE_LENGTH digits and shows it. */
    private fun newCaptcha() {
        val code = StringBuilder(CODE_LENGTH)
        repeat(CODE_LENGTH) { code.append(random.nextInt(10)) }
        captcha = code.toString()
        binding.txtCaptcha.text = captcha
        binding.otpCaptcha.resetState()
    }

    private fun submit() {
        val typed = binding.otpCaptcha.otp
        if (typed == captcha) {
            binding.otpCaptcha.showSuccess()
            binding.txtError.visibility = View.GONE
            finishWith(CaptchaResult(ResultCode.SUCCESS, null, typed))
        } else {
            binding.otpCaptcha.showError()
            binding.txtError.visibility = View.VISIBLE
            newCaptcha()
        }
    }

    private fun finishWith(result: CaptchaResult) {
        IncodeWelcome.getInstance().getCaptchaBus().onNext(result)
        finish()
    }

    override fun onBackPressed() {
        handleExit({ dialog, which -> onDialogChoice(this, dialog, which) })
    }

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeAction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        private const val CODE_LENGTH = 6

        /** The submit button. */
        @JvmStatic
        fun handleClick(activity: CaptchaActivity, view: View) {
            activity.submit()
        }

        /** The exit dialog: leaving confirmed ends the step as cancelled by the user. */
        @JvmStatic
        fun onDialogChoice(activity: CaptchaActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (which != DialogInterface.BUTTON_NEGATIVE) {
                activity.finishWith(CaptchaResult(ResultCode.USER_CANCELLED))
            }
        }

        // Entries of the merged Rx lambda classes: each hands the value to the callback it holds.

        @JvmStatic
        fun invokeConsumer(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun onCaptchaCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun deliverToCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptWith(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }
    }
}
