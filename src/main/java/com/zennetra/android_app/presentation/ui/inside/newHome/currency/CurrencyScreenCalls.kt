package com.zennetra.android_app.presentation.ui.inside.newHome.currency

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zennetra.android_app.utils.showFragmentDelayed as showFragmentDelayedOn

/** AndroidUiUtils.showFragmentDelayed in the call form the currency screens use (activity first). */
internal fun showFragmentDelayed(
    activity: AppCompatActivity,
    fragment: Fragment,
    delay: Long,
    doAfterCountDown: () -> Unit
) = activity.showFragmentDelayedOn(fragment, delay, doAfterCountDown)
