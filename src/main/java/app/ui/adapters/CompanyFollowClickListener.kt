/*
 * Handles taps on a company row's logo by looking up the company the row last bound. If that
 * company is not already followed, the listener swaps the row's drawable, flips the item's
 * selection flag and reports the company id through the adapter's onMessage. A followed company
 * reports "error" instead.
 */
package app.ui.adapters

import android.view.View
import app.ui.binding.CompanyDetailBinding

class CompanyFollowClickListener(
    private val parent: CompanySearchAdapter,
    private val holder: CompanySearchAdapter.CompanyViewHolder,
    private val binding: CompanyDetailBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val item = parent.items.find {
            it.id == holder.selectedCompanyId
        }
        if (item != null) {
            binding.companyDetail = item
            val foundItem = parent.followedCompanies.find { it.id == item.id }
            if (foundItem == null) {
                // drawable resource ids
                binding.apply {
                    // The drawable is picked from isSelected before the flag is flipped below.
                    if (item.isSelected) primaryColor = 2131231362
                    else primaryColor = 2131231417
                }
                item.isSelected = !item.isSelected
                binding.invalidateAll()
                parent.onMessage?.invoke(holder.selectedCompanyId)
            } else {
                parent.onMessage?.invoke("error")
            }
        }
    }
}
