package androidx.room

import androidx.databinding.ViewDataBinding
import com.zennetra.android_app.presentation.ui.base.BaseActivity
import com.zennetra.android_app.presentation.ui.base.BaseFragment

/** The screen's binding, read in the call form the dispatchers of this package use. */
internal fun <T : ViewDataBinding> BaseActivity<T>.binding(): T = binding

/** The fragment's binding, read in the call form the dispatchers of this package use. */
internal fun <T : ViewDataBinding> BaseFragment<T>.binding(): T = binding
