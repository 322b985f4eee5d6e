package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules

/**
 * Base of the SDK's screens. Each screen names itself ([screenName]) and the module it belongs to
 * ([module]); the base reports the screen opened and closed to the SDK's event log under these
 * names, asks before the user leaves a module ([handleExit]), shows the no-network snackbar with a
 * retry action and marks screens that another SDK screen started ([startActivityChained]), whose
 * back button then just returns to the screen before. Subclasses build their views in
 * [safeOnCreate] and release what they hold in [safeOnDestroy].
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {

    abstract val screenName: ScreenName

    abstract val module: Modules

    /** The module the screen's analytics events are sent under: the screen's own module. */
    open fun getEventModule(): Modules = module

    /** What the snackbar's retry button runs when [showNoNetworkMessage] is given no action. */
    private var noNetworkSnackbarRetryAction: () -> Unit = { NoNetworkSnackbarRetryAction.invoke() }

    private var noNetworkSnackbar: Snackbar? = null

    private var exitDialog: AlertDialog? = null

    /** The SDK's repository, the one its component built. */
    val repo: IncodeWelcomeRepository
        get() = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository

    override val context: Context
        get() = this

    override val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    override val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    override val screenDensity: Float
        get() = resources.displayMetrics.density

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        safeOnCreate(savedInstanceState)
    }

    /** Builds the screen; runs in onCreate. */
    open fun safeOnCreate(savedInstanceState: Bundle?) {
    }

    override fun onStart() {
        super.onStart()
        sendScreenEvent(true)
    }

    override fun onStop() {
        sendScreenEvent(false)
        super.onStop()
    }

    override fun onDestroy() {
        exitDialog?.dismiss()
        exitDialog = null
        noNetworkSnackbar?.dismiss()
        noNetworkSnackbar = null
        safeOnDestroy()
        super.onDestroy()
    }

    /** Releases what the screen holds; runs in onDestroy. */
    open fun safeOnDestroy() {
    }

    private fun sendScreenEvent(opened: Boolean) {
        val repository = eventRepository() ?: return
        if (opened) {
            EventUtils.sendScreenOpened(repository, screenName, getEventModule())
        } else {
            EventUtils.sendScreenClosed(repository, screenName, getEventModule())
        }
    }

    /** The repository the events go through, or null while the SDK is not set up. */
    private fun eventRepository(): IncodeWelcomeRepository? =
        IncodeWelcome.getInstance()?.incodeWelcomeRepositoryComponent?.incodeRepository

    override fun closeScreen() {
        finish()
    }

    override fun showNoNetworkMessage() {
        showNoNetworkMessage(null)
    }

    /**
     * Shows the no-network snackbar until the user taps retry; the tap runs [callback], or when it is
     * null the action set by [setNoNetworkSnackbarRetryAction].
     */
    override fun showNoNetworkMessage(callback: (() -> Unit)?) {
        val root = findViewById<View>(android.R.id.content) ?: return
        noNetworkSnackbar?.dismiss()
        val retry = callback ?: noNetworkSnackbarRetryAction
        val snackbar = Snackbar.make(root, R.string.onboard_sdk_no_network_snackbar_content_text, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.onboard_sdk_no_network_snackbar_action_text) {
            noNetworkSnackbar = null
            retry()
        }
        noNetworkSnackbar = snackbar
        snackbar.show()
    }

    fun setNoNetworkSnackbarRetryAction(action: () -> Unit) {
        noNetworkSnackbarRetryAction = action
    }

    /**
     * Asks the user whether to leave the module. [onConfirm] runs when they confirm, [onCancel]
     * when they stay (the dialog just closes when it is null). The prompt and the confirmed exit
     * go to the event log.
     */
    @JvmOverloads
    fun handleExit(
        onConfirm: (DialogInterface, Int) -> Unit,
        onCancel: ((DialogInterface, Int) -> Unit)? = null
    ) {
        val repository = eventRepository()
        if (repository != null) {
            EventUtils.sendExitPromptEvent(repository, screenName.name, module)
        }
        exitDialog?.dismiss()
        exitDialog = AlertDialog.Builder(this)
            .setTitle(R.string.onboard_sdk_exit_dialog_title)
            .setMessage(R.string.onboard_sdk_exit_dialog_message)
            .setCancelable(false)
            .setPositiveButton(R.string.onboard_sdk_exit_dialog_confirm) { dialog, which ->
                if (repository != null) {
                    EventUtils.sendExitConfirmedEvent(repository, screenName.name, module, EXIT_REASON_USER)
                }
                onConfirm(dialog, which)
            }
            .setNegativeButton(
                R.string.onboard_sdk_exit_dialog_cancel,
                if (onCancel != null) DialogInterface.OnClickListener { dialog, which -> onCancel(dialog, which) }
                else DialogInterface.OnClickListener { dialog, which -> onDialogChoice(this, dialog, which) }
            )
            .show()
    }

    /** [handleExit] with the dialog's own click listener as the confirm action. */
    fun handleExit(onConfirm: DialogInterface.OnClickListener) {
        handleExit({ dialog, which -> onConfirm.onClick(dialog, which) })
    }

    /**
     * Back press of a module screen: a chained screen just goes back to the one that started it;
     * otherwise the user is asked whether to leave the module and [onExit] runs on confirm.
     */
    fun handleBackPressed(onExit: () -> Unit) {
        if (isChained()) {
            finish()
        } else {
            handleExit({ _, _ -> onExit() })
        }
    }

    /** Starts an SDK screen that goes back to this one instead of asking to leave the module. */
    fun startActivityChained(intent: Intent) {
        intent.putExtra(EXTRA_CHAINED, true)
        startActivity(intent)
    }

    /** True when another SDK screen started this one through [startActivityChained]. */
    fun isChained(): Boolean = intent?.getBooleanExtra(EXTRA_CHAINED, false) ?: false

    /** Has a screen reader (TalkBack) read the text out, when one is on. */
    fun talkBackAccessibilityText(textRes: Int) {
        val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        if (manager.isEnabled && manager.isTouchExplorationEnabled) {
            window.decorView.announceForAccessibility(getString(textRes))
        }
    }

    companion object {
        private const val EXTRA_CHAINED = "com.telrofen.welcome_sdk.extra.CHAINED"
        private const val EXIT_REASON_USER = "userCancelled"

        /** Negative button of the exit dialog without a cancel action: the user stays. */
        @JvmStatic
        fun onDialogChoice(activity: BaseActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.exitDialog = null
        }

        /** A tap on the screen's retry view: runs the retry action of the no-network message. */
        @JvmStatic
        fun handleViewClick(activity: BaseActivity, view: View?) {
            activity.noNetworkSnackbar?.dismiss()
            activity.noNetworkSnackbar = null
            activity.noNetworkSnackbarRetryAction()
        }

        @JvmStatic
        fun y(activity: BaseActivity, view: View?) {
            handleViewClick(activity, view)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: Function1<T, Unit>, value: T) {
            callback.invoke(value)
        }
    }
}
