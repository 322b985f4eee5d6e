package com.telrofen.welcome_sdk.ui.tutorial

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.ui.camera.CaptureScreenRunnables
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdtypeChooserBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * Lets the user pick an ID card or a passport before the ID scan. The choice is stored for the
 * first ID and the screen closes once the click has been handled.
 */
class IDTypeChooserActivity : BaseActivity(), IDTypeChooserContract.View {

    @Inject
    lateinit var mPresenter: IDTypeChooserPresenter

    private lateinit var binding: OnboardSdkActivityIdtypeChooserBinding

    override val screenName = ScreenName.UNUSED
    override val module = Modules.ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        if (!::mPresenter.isInitialized) {
            mPresenter = IDTypeChooserPresenter(repo, this)
        }
        binding = OnboardSdkActivityIdtypeChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnID.setOnClickListener { J(this, it) }
        binding.btnPassport.setOnClickListener { handleClick(this, it) }
    }

    override fun onBackPressed() {
        handleExit({ dialog, which -> onDialogClick(this, dialog, which) })
    }

    override fun goBack() {
        finish()
    }

    override fun safeOnDestroy() {
        mPresenter.onDestroy()
        super.safeOnDestroy()
    }

    private fun choose(idType: IdScan.IdType) {
        binding.btnID.isEnabled = false
        binding.btnPassport.isEnabled = false
        mPresenter.persistIdType(idType, IdCategory.FIRST)
        // Closed after the click has been drawn.
        binding.root.post(CaptureScreenRunnables(7, this))
    }

    companion object {
        /** The ID card button. */
        @JvmStatic
        fun J(activity: IDTypeChooserActivity, view: View) {
            activity.choose(IdScan.IdType.ID)
        }

        /** The passport button. */
        @JvmStatic
        fun handleClick(activity: IDTypeChooserActivity, view: View) {
            activity.choose(IdScan.IdType.PASSPORT)
        }

        /** The confirm button of the exit dialog: the scan is reported as cancelled. */
        @JvmStatic
        fun onDialogClick(activity: IDTypeChooserActivity, dialog: DialogInterface, which: Int) {
            activity.mPresenter.submitCancelledResult()
            activity.finish()
        }

        /** Runs after the choice has been stored. */
        @JvmStatic
        fun onPostedAction(activity: IDTypeChooserActivity) {
            activity.goBack()
        }
    }
}
