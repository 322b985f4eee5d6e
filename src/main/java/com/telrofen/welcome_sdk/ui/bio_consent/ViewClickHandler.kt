/*
 * Routes a click to one of three branches, chosen by the integer set at construction, and casts
 * the two untyped arguments to the types that branch expects. Each caller must pair an id with
 * matching argument types, or the cast throws ClassCastException only when the click happens.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.view.View
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityBiometricConsentBinding
import com.zennetra.android_app.domain.entities.inside.SeekerItem
import com.zennetra.android_app.presentation.ui.inside.discover.DiscoverFragment
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountPickerFragment
import com.zennetra.android_app.presentation.ui.syleno.configs.FirstFieldTextSetter
import com.zennetra.android_app.utils.ViewUtils

// Shared click listener; id selects which screen's handler runs.
class ViewClickHandler(
    @JvmField val id: Int,
    @JvmField val primaryArg: Any?,
    @JvmField val secondaryArg: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // With id 0, the binding, the activity and the clicked view go to the activity
                // class's decline handler.
                BiometricConsentActivity.onDeclineClick(
                    primaryArg as OnboardSdkActivityBiometricConsentBinding,
                    secondaryArg as BiometricConsentActivity,
                    v
                )
            }
            // With id 1, the clicked view is ignored and only the fragment and its item are used.
            1 -> {
                (primaryArg as DiscoverFragment).handleItemClick(
                    secondaryArg as SeekerItem
                )
            }
            else -> {
                // Any other id, including negative ones, lands here and expects a fragment plus a
                // string list.
                val fragment = primaryArg as AccountPickerFragment
                // Generic types are erased at runtime, so a list with the wrong element type
                // passes this cast and fails only when an element is read.
                @Suppress("UNCHECKED_CAST")
                val validMonths = secondaryArg as ArrayList<String>
                val binding = fragment.binding
                val context = fragment.requireContext()
                val layout = fragment.binding.firstLayout
                // The list goes to createDropdownMenu as an array and, unchanged, to
                // FirstFieldTextSetter, and the resulting menu is stored through the binding.
                binding.setPopupWindow(
                    ViewUtils.createDropdownMenu(
                        context,
                        layout,
                        validMonths.toTypedArray(),
                        FirstFieldTextSetter(fragment, validMonths)
                    )
                )
            }
        }
    }
}
