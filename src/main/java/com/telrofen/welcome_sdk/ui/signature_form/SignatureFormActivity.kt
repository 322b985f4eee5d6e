package com.telrofen.welcome_sdk.ui.signature_form

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySignatureFormBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The signature form: the user signs on the pad, can clear it, and done saves the signature as a
 * PNG file whose path goes out as the module's result.
 */
class SignatureFormActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.AES_PRESIGN

    override val module: Modules = Modules.SIGNATURE

    lateinit var binding: OnboardSdkActivitySignatureFormBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivitySignatureFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClear.setOnClickListener { J(this, it) }
        binding.btnDone.setOnClickListener { K(this, it) }
    }

    override fun onBackPressed() {
        handleBackPressed { publish(SignatureFormResult(ResultCode.USER_CANCELLED)) }
    }

    private fun saveSignature() {
        binding.loader.visibility = View.VISIBLE
        val file = File(cacheDir, SIGNATURE_FILE_NAME)
        val result = try {
            FileOutputStream(file).use { binding.signature.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            SignatureFormResult(ResultCode.SUCCESS, null, file.absolutePath)
        } catch (e: IOException) {
            SignatureFormResult(ResultCode.ERROR, e)
        }
        binding.loader.visibility = View.GONE
        publish(result)
    }

    private fun publish(result: SignatureFormResult) {
        IncodeWelcome.getInstance().signatureBus.onNext(result)
        finish()
    }

    companion object {
        private const val SIGNATURE_FILE_NAME = "signature.png"

        /** The clear button was tapped: the pad is emptied. */
        @JvmStatic
        fun J(activity: SignatureFormActivity, view: View) {
            activity.binding.signature.clear()
        }

        /** The done button was tapped: the signature is saved and sent as the result. */
        @JvmStatic
        fun K(activity: SignatureFormActivity, view: View) {
            view.isEnabled = false
            activity.saveSignature()
        }
    }
}
