package com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest

import androidx.fragment.app.Fragment
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showSimpleBottomSheet

/**
 * The bank-setup intent initialiser under the argument name this screen passes: a personal user
 * opens the setup in edit mode.
 */
internal fun BankConfigIntentInitializer(isUserPersonal: Boolean): (android.content.Intent) -> Unit =
    app.evdalix.callbacks.BankConfigIntentInitializer(isUserPersonal)

/**
 * The simple bottom sheet under the argument names this screen calls it with: [titleResId] is
 * the title and [callbackConfirmAction] runs on confirm. The sheet always shows its confirm button
 * and can be cancelled, so [confirmText] and [cancelable] need no handling.
 */
internal fun Fragment.showSimpleBottomSheet(
    titleResId: Int,
    confirmText: Boolean,
    callbackConfirmAction: (String) -> Unit,
    cancelable: Boolean,
) = showSimpleBottomSheet(title = titleResId, action = callbackConfirmAction)

/** Observes the recent movements; no list yet counts as an empty one. */
internal fun observeLiveData(
    owner: androidx.lifecycle.LifecycleOwner,
    liveData: androidx.lifecycle.LiveData<List<com.zennetra.android_app.domain.entities.movement.MovementCB>?>,
    function: (List<Any>) -> Unit,
) = owner.observeLiveData(liveData) { function(it.orEmpty()) }
