package com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix

import androidx.fragment.app.Fragment
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showSimpleBottomSheet

/** The bank-setup intent initialiser under the argument name this screen passes. */
internal fun BankConfigIntentInitializer(launchAsHome: Boolean): (android.content.Intent) -> Unit =
    app.evdalix.BankConfigIntentInitializer(launchAsHome)

/**
 * The simple bottom sheet under the argument names this screen calls it with: [res] is the
 * title and [action] runs on confirm. The sheet has a single confirm action, which is what
 * [singleAction] asks for.
 */
internal fun Fragment.showSimpleBottomSheet(res: Int, singleAction: Boolean, action: () -> Unit) =
    showSimpleBottomSheet(title = res, action = { action() })

/** Observes the recent movements; no list yet counts as an empty one. */
internal fun androidx.lifecycle.LifecycleOwner.observeLiveData(
    liveData: androidx.lifecycle.LiveData<List<com.zennetra.android_app.domain.entities.movement.MovementCB>?>,
    function: (List<Any?>) -> Unit,
) = observeLiveData(liveData) { function(it.orEmpty()) }
