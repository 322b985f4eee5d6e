package com.zennetra.android_app.presentation.ui.base

import androidx.databinding.ViewDataBinding

/**
 * The screen's binding in the call form some screens and helpers use (getBinding()), for the
 * fragment and activity bases.
 */
fun <T : ViewDataBinding> BaseFragment<T>.getBinding(): T = binding

fun <T : ViewDataBinding> BaseActivity<T>.getBinding(): T = binding

/** The analytics channels in the call form some screens use. */
fun BaseFragment<*>.getDisplayMetrics(): callbacks.ScreenInfo = displayMetrics

fun BaseFragment<*>.getWindowMetrics(): callbacks.ScreenInfo = windowMetrics
