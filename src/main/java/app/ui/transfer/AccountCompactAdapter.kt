/*
 * Binds transfer accounts into compact icon rows on top of BaseListAdapter. createItemHolder
 * inflates item_transfer_accounticon and passes the adapter itself as each holder's click
 * listener.
 */
package app.ui.transfer

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ItemInfoBinding
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.utils.layoutInflater

class AccountCompactAdapter : BaseListAdapter<AccountCompactAdapter.AccountCompactViewHolder, TransferAccount>() {
    override fun createItemHolder(parent: ViewGroup): AccountCompactAdapter.AccountCompactViewHolder {
        return AccountCompactViewHolder(androidx.databinding.DataBindingUtil.inflate<ItemInfoBinding>(parent.layoutInflater(), com.zennetra.android_app.R.layout.item_transfer_accounticon, parent, false), this)
    }

    inner class AccountCompactViewHolder(binding: ItemInfoBinding, clickListener: View.OnClickListener)
        : BaseViewHolder<ItemInfoBinding, TransferAccount>(binding, clickListener) {

        override fun bind(position: Int, item: TransferAccount) {
            with(binding) {
                setSubtitle(item.name)
                setDescription(item.profilePic)
                setTitle(item.bankId)
                // iconRes receives the row position, not a field of the account.
                setIconRes(position)
                // Applies the bindings immediately, so a recycled row shows this account before it
                // is drawn.
                executePendingBindings()
            }
        }
    }
}
