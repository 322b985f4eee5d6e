/*
 * Shows the QR scanning tips screen, whose single button replaces it with the scanner.
 * safeOnCreate inflates the layout and wires the button to the static onButtonClick, which starts
 * QRCodeScanActivity and finishes this screen.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityQrTipBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class QRCodeScanTipsActivity : BaseActivity() {

    private val qrModule = Modules.QR_SCAN
    private val defaultScreen = ScreenName.QR_TUTORIAL
    private lateinit var binding: OnboardSdkActivityQrTipBinding

    companion object {
        @JvmStatic
        fun onButtonClick(qrTipsActivity: QRCodeScanTipsActivity, view: View) {
            // Disabling the button first keeps a repeated tap from starting a second scanner
            // before finish takes effect.
            qrTipsActivity.binding.button.isEnabled = false
            qrTipsActivity.startActivity(Intent(qrTipsActivity, QRCodeScanActivity::class.java))
            qrTipsActivity.finish()
        }
    }

    /**
     * screenName and module report this screen to BaseActivity.
     */
    override val screenName get() = defaultScreen

    override val module get() = qrModule

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // binding must be set here, before any click reaches onButtonClick, or the lateinit access
        // throws.
        binding = OnboardSdkActivityQrTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.button.setOnClickListener {
            onButtonClick(
                this, it
            )
        }
    }
}
