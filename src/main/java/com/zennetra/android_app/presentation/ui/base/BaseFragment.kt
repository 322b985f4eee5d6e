package com.zennetra.android_app.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.prefs.AppGlobals
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import screen.ScreenMetrics
import callbacks.ScreenInfo

/**
 * Fragmento base con manejo de DataBinding
 */
abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    // DataBinding
    lateinit var binding: T

    abstract fun setupViews()


    /**
     * Lazy with requireContext, so the first read must happen while the fragment is attached or it
     * throws. The value is then kept for the fragment's life.
     */
    val displayMetrics: ScreenInfo by lazy { ScreenMetrics.displayMetrics(requireContext()) }

    val windowMetrics: ScreenInfo by lazy { ScreenMetrics.windowMetrics(requireContext()) }

    /** [displayMetrics] (CleverTap), under the name the screens log with. */
    val analytics: ScreenInfo
        get() = displayMetrics

    /** [windowMetrics] (Firebase Analytics), under the names the screens log with. */
    val eventLogger: ScreenInfo
        get() = windowMetrics

    val tracker: ScreenInfo
        get() = windowMetrics

    /** [displayMetrics] (CleverTap), under the name the address screens log with. */
    val analyticsTracker: ScreenInfo
        get() = displayMetrics

    /** [windowMetrics] (Firebase Analytics), under the names other screens log with. */
    val eventTracker: ScreenInfo
        get() = windowMetrics

    val firebaseInstance: ScreenInfo
        get() = windowMetrics

    /** [displayMetrics] (CleverTap), under the name the registry screens log with. */
    val displayChangesProvider: ScreenInfo
        get() = displayMetrics

    /** [displayMetrics] (CleverTap), under the name the migration screens log with. */
    val analyticsTracking: ScreenInfo
        get() = displayMetrics

    /** [windowMetrics] (Firebase Analytics), under the name the migration screens log with. */
    val analyticsLogger: ScreenInfo
        get() = windowMetrics

    /** [windowMetrics] (Firebase Analytics), under the name the contract screen logs with. */
    val eventsTracker: ScreenInfo
        get() = windowMetrics

    /** Hides the soft keyboard of this screen. */
    fun hideKeyboard() = com.zennetra.android_app.utils.hideKeyboard(this)

    /** Logs an event whose parameters come in a Bundle, as the analytics helpers build them. */
    fun ScreenInfo.logEvent(event: String, params: Bundle) {
        @Suppress("DEPRECATION")
        logEvent(event, params.keySet().associateWith { params.get(it) })
    }

    /**
     * Cierra el diálogo mostrado (si existe).
     */
    fun dismissDialog() {
        // Clearing the reference after dismissing makes a repeated call do nothing.
        AppGlobals.loaderDialog?.dismissAllowingStateLoss()
        AppGlobals.loaderDialog = null
    }


    /** [showChildDialog] under the name the statement and migration screens call. */
    fun showDialog(tag: String?) = showChildDialog(tag)

    /** [showChildDialog] under the name the card screen calls while it loads. */
    fun showLoading(tag: String?) = showChildDialog(tag)

    /** Closes the loading dialog; [dismissDialog] under the name the identity session handlers use. */
    fun hideLoading() = dismissDialog()

    fun showChildDialog(tag: String? = null) {
        try {
            // A failure here is only printed. The caller gets no signal and no dialog appears.
            AppGlobals.showLoader(childFragmentManager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Runs inside onCreateView, so binding is already set but onViewCreated has not run yet.
        setupViews()
        return binding.root
    }

    /** Shows the loading dialog, under the name the beneficiary screens call. */
    fun showLoadingDialog(tag: String? = null) = showChildDialog(tag)

    /** [displayMetrics] (CleverTap), under the name the CACAO send screen reports with. */
    val metrics: ScreenInfo
        get() = displayMetrics
}
