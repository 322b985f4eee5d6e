/*
 * Binds transfer accounts into name rows. createItemHolder inflates item_transfer_accountname with
 * the adapter as click listener, and bind fills each row from its account.
 */
package app.ui.transfer

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DetailItemBinding
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.utils.layoutInflater

class AccountSummaryAdapter : BaseListAdapter<AccountSummaryAdapter.AccountSummaryViewHolder, TransferAccount>() {

    override fun createItemHolder(parent: ViewGroup): AccountSummaryAdapter.AccountSummaryViewHolder {
        return AccountSummaryViewHolder(androidx.databinding.DataBindingUtil.inflate<DetailItemBinding>(parent.layoutInflater(), com.zennetra.android_app.R.layout.item_transfer_accountname, parent, false), this)
    }

    inner class AccountSummaryViewHolder(binding: DetailItemBinding, clickListener: View.OnClickListener)
        : BaseViewHolder<DetailItemBinding, TransferAccount>(binding, clickListener) {

        override fun bind(position: Int, item: TransferAccount) {
            with(binding) {
                // title takes the name, subtitle takes profilePic, and kind takes the row
                // position.
                setTitle(item.name)
                setSubtitle(item.profilePic)
                setKind(position)
                // Flushes the bindings now, so a recycled row never shows the previous account's
                // text.
                executePendingBindings()
            }
        }
    }
}
