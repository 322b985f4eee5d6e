package com.zennetra.android_app.presentation.ui.base

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.prefs.AppGlobals
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import application.BaseApplication
import callbacks.ScreenInfo
import component.AppComponent
import io.intercom.android.R

/**
 * Subclasses pass the layout resource; binding is assigned only in onCreate, so reading it earlier
 * throws UninitializedPropertyAccessException.
 */
abstract class BaseActivity<T : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: T

    val component: AppComponent by lazy {
        BaseApplication.get(this)
    }

    private val callback by lazy {
        BaseApplication.getResultCallback(applicationContext)
    }

    /** CleverTap, the channel of [component], under the name the screens log with. */
    val analytics: ScreenInfo
        get() = component

    /** Firebase Analytics, under the names the screens log with. */
    val eventLogger: ScreenInfo
        get() = callback

    val tracker: ScreenInfo
        get() = callback

    @Suppress("SameParameterValue")
    fun setupToolbar(title: String = "", showBackButton: Boolean = false, useAltDrawable: Boolean = false) {
        findViewById<Toolbar>(R.id.toolbar)!!.apply {

            // This must run first: until the toolbar is installed, supportActionBar is null and
            // the calls below are skipped.
            setSupportActionBar(this)
            supportActionBar?.setDisplayShowTitleEnabled(title.isNotEmpty())
            supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)

            if (!showBackButton) {
                supportActionBar?.setHomeButtonEnabled(showBackButton)
            } else {
                setNavigationIcon(if (useAltDrawable) 2131231511 else 2131231423)
            }

            supportActionBar?.title = title
        }
    }

    /**
     * The screens' usual toolbar: [title] (hidden when empty) and, when [showBackButton], the up
     * arrow. The screens name the up-arrow switch in several ways ([showUp], [showHomeAsUp],
     * [enableUp], [createNavButton], [appbar]); any of them turns the arrow on. [withIcon] shows the
     * arrow with the alternative icon.
     */
    fun setToolbarDefaults(
        showBackButton: Boolean = false,
        title: String = "",
        showUp: Boolean = false,
        showHomeAsUp: Boolean = false,
        enableUp: Boolean = false,
        createNavButton: Boolean = false,
        appbar: Boolean = false,
        withIcon: Boolean = false,
    ) = setupToolbar(
        title,
        showBackButton || showUp || showHomeAsUp || enableUp || createNavButton || appbar || withIcon,
        withIcon,
    )

    fun showDialogFragment(tag: String?) {
        try {
            AppGlobals.showLoader(supportFragmentManager, tag, 4)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissDialogFragment() {
        AppGlobals.loaderDialog?.dismissAllowingStateLoss()
        AppGlobals.loaderDialog = null
    }

    /** The same as dismissDialogFragment, under the name the screens call. */
    fun dismissDialog() = dismissDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, layoutId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow takes the same path as the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
