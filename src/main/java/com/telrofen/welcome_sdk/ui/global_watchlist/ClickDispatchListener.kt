/*
 * Routes a click to one of five handlers chosen by the integer kind, casting the stored target and
 * argument to the types that handler expects. Kind 0 forwards to the watchlist activity's static
 * button handler with the binding and the clicked view, and 1 passes a seeker item to a discover
 * fragment. Kinds 2 and 3 invoke an adapter's optional callback with the holder's url or
 * transaction, and any other value opens a picker popup for a fragment. If kind does not match the
 * actual types of target and arg, the casts throw ClassCastException when the view is clicked.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.content.Context
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGlobalWatchlistBinding
import com.zennetra.android_app.domain.entities.inside.SeekerItem
import com.zennetra.android_app.presentation.ui.inside.discover.DiscoverFragment
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountPickerFragment
import com.zennetra.android_app.presentation.ui.syleno.configs.SecondFieldTextSetter
import com.zennetra.android_app.utils.ViewUtils
import beneficiaries.ValueTermsAdapter
import app.trading.adapter.TransactionAdapter2

/**
 * Kind, target and arg are fixed at construction, so each listener instance serves exactly one
 * handler pairing.
 */
class ClickDispatchListener(
        val kind: Int,
        val target: Any?,
        val arg: Any?
) : View.OnClickListener {

    /**
     * The suppression covers the unchecked cast of arg to ArrayList<String> in the fallback
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            0 -> GlobalWatchlistActivity.handleButtonClick(
                target as GlobalWatchlistActivity,
                arg as OnboardSdkActivityGlobalWatchlistBinding,
                v
            )
            1 -> (target as DiscoverFragment).handleItemClick(
                arg as SeekerItem
            )
            2 -> {
                val adapter = target as ValueTermsAdapter
                val holder = arg as ValueTermsAdapter.ValueTermsViewHolder
                // The safe call means the click does nothing when the adapter has no url callback
                // set.
                adapter.onUrlSelected?.invoke(holder.url)
            }
            3 -> {
                val adapter = target as TransactionAdapter2
                val holder = arg as TransactionAdapter2.TransactionViewHolder
                adapter.onTransactionClick?.invoke(holder.transaction)
            }
            else -> {
                val fragment = target as AccountPickerFragment
                // The same list supplies the picker's choices and is handed to the text setter, so
                // both see identical entries.
                val validYear = arg as ArrayList<String>
                val binding = fragment.binding
                val context: Context = fragment.requireContext()
                val inputLayoutYear: TextInputLayout = fragment.binding.secondLayout
                // The picker is anchored to the fragment's second input layout and stored on the
                // binding as its popup window.
                binding.setPopupWindow(
                    ViewUtils.buildPicker(
                        context,
                        inputLayoutYear,
                        validYear.toTypedArray(),
                        SecondFieldTextSetter(fragment, validYear)
                    )
                )
            }
        }
    }
}
