package com.telrofen.welcome_sdk.ui.aes

import android.content.Intent
import android.view.View
import card.viewmodel.RequestPhysicalCardAction
import com.zennetra.android_app.presentation.ui.card.fragment.PhysicalCardDetailsFragment
import com.zennetra.android_app.presentation.ui.address.SearchAddressActivity
import com.zennetra.android_app.presentation.ui.base.BaseAddressFragment
import timber.log.Timber

/** Click lambda group: `id` picks the action, `target` is the screen it acts on. */
class AddressClickActions(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            // The status text under the address field opens the address search, like a tap on
            // the field itself (AddressFieldTouchListener).
            3 -> {
                val fragment = target as BaseAddressFragment
                fragment.addressPickerLauncher.launch(Intent(fragment.requireContext(), SearchAddressActivity::class.java))
            }
            // PhysicalCardDetailsFragment's primary button: asks for the card until the request
            // went through, then closes the screen (as DialogClickListener's 4 of another version).
            4 -> {
                val fragment = target as PhysicalCardDetailsFragment
                if (!fragment.binding.enabled) {
                    fragment.viewModel.runWithLoading(RequestPhysicalCardAction(fragment.viewModel))
                } else {
                    fragment.requireActivity().finish()
                }
            }
            // MigrationConfirmAddressFragment's next (11): the tree keeps no trace of these bodies, so the click is only logged.
            else -> Timber.w("click %d on %s has no recovered action", id, target)
        }
    }
}
