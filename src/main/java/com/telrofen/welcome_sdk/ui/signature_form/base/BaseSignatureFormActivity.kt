package com.telrofen.welcome_sdk.ui.signature_form.base

import android.app.Activity
import android.content.DialogInterface
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Base of the signature form screens. Its presenter is set by
 * BaseSignatureFormActivity_MembersInjector; the exit dialog's buttons come back through the
 * dialog click dispatchers.
 */
abstract class BaseSignatureFormActivity : BaseActivity(), BaseSignatureFormContract.View {

    /** The screen's presenter (the injector's field name). */
    @JvmField
    var cancel: BaseSignatureFormPresenter? = null

    /** The presenter, built for this screen when it was not injected. */
    val presenter: BaseSignatureFormPresenter
        get() = cancel ?: BaseSignatureFormPresenter(repo, this).also { cancel = it }

    override fun onBackPressed() {
        handleExit({ dialog, which -> onSignatureFormDialogClick(this, dialog, which) })
    }

    override fun safeOnDestroy() {
        cancel?.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        /** The exit dialog: leaving confirmed ends the signature module as cancelled. */
        @JvmStatic
        fun onSignatureFormDialogClick(activity: BaseSignatureFormActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (which != DialogInterface.BUTTON_NEGATIVE) {
                activity.presenter.submitCancelledResult()
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }

        /** The same exit dialog, reached through the video recording's dispatcher. */
        @JvmStatic
        fun onDialogClick(activity: BaseSignatureFormActivity, dialog: DialogInterface, which: Int) {
            onSignatureFormDialogClick(activity, dialog, which)
        }
    }
}
