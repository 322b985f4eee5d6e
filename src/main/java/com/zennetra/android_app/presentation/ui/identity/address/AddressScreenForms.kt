package com.zennetra.android_app.presentation.ui.identity.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.exchange.HomeViewModel
import app.poa.PoaChoices
import callbacks.ScreenInfo
import com.zennetra.android_app.presentation.ui.SuccessDialogFragment
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.showSuccessDialog
import navigation.NavigationDirections

/** Reports an event with its named values, in the call form the address screens use. */
internal fun ScreenInfo.trackEvent(event: String, attrs: Map<String, Any?>?) = logEvent(event, attrs)

/**
 * The channel the address screens send their attribution events to. The attribution SDK is not
 * part of this build, so these events go to the fragment's CleverTap channel ([BaseFragment.displayMetrics]).
 */
internal val BaseFragment<*>.appsFlyerInstance: ScreenInfo
    get() = displayMetrics

/** The proof-of-address choices of the home view model, under the name the POA screen observes. */
@Suppress("UNCHECKED_CAST")
internal val HomeViewModel.onBoardingInProgress: LiveData<PoaChoices>
    get() = poaChoiceList as LiveData<PoaChoices>

/** Shows the success dialog over [fragment], in the call form the address confirmation uses. */
internal fun showSuccessDialog(fragment: Fragment, dialog: SuccessDialogFragment, onFinished: () -> Unit) =
    fragment.showSuccessDialog(dialog, onFinished)

/** Navigates by an action of the [NavigationDirections] form, with its arguments. */
internal fun NavController.navigate(directions: NavigationDirections) =
    navigate(directions.actionResId(), directions.buildArguments())
