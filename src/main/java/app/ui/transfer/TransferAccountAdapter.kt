/*
 * Shows transfer accounts while keeping two lists: items, from BaseListAdapter, holds the full
 * set, and accounts holds what is currently shown. onItemsReplaced resets accounts to all items,
 * and TransferAccountFilter later narrows it.
 */
package app.ui.transfer

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.ui.binding.MultiTextBinding
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.utils.layoutInflater

class TransferAccountAdapter : BaseListAdapter<TransferAccountAdapter.TransferAccountViewHolder, TransferAccount>() {
    val accounts = ArrayList<TransferAccount>()

    override fun getItemCount(): Int {
        // Counting accounts rather than items is what lets a filter shrink the list; for example,
        // 10 items filtered down to 2 give 2 rows.
        return accounts.size
    }

    override fun createItemHolder(parent: ViewGroup): TransferAccountAdapter.TransferAccountViewHolder {
        return TransferAccountViewHolder(MultiTextBinding.inflate(parent.layoutInflater(), parent, false), this)
    }

    override fun onItemsReplaced() {
        accounts.clear()
        accounts.addAll(items)
    }

    inner class TransferAccountViewHolder(binding: MultiTextBinding, clickListener: View.OnClickListener)
        : BaseViewHolder<MultiTextBinding, TransferAccount>(binding, clickListener) {

        override fun bind(position: Int, item: TransferAccount) {
            with(binding) {
                setCode(item.name)
                setNote(item.profilePic)
                setSubtitle(item.bankId)
                setTitle(item.account)
                setCount(position)
                executePendingBindings()
            }
        }
    }
}
