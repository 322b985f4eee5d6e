/*
 * Lists banks in item_transfer_bank rows, each bound to its Bank object and its position. The
 * adapter itself is passed as every holder's click listener.
 */
package app.ui.transfer

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BankItemBinding
import com.zennetra.android_app.domain.entities.transfer.Bank
import com.zennetra.android_app.utils.layoutInflater

class BankAdapter : BaseListAdapter<BankAdapter.BankViewHolder, Bank>() {
    override fun createItemHolder(parent: ViewGroup): BankAdapter.BankViewHolder {
        return BankViewHolder(androidx.databinding.DataBindingUtil.inflate<BankItemBinding>(parent.layoutInflater(), com.zennetra.android_app.R.layout.item_transfer_bank, parent, false), this)
    }

    inner class BankViewHolder(binding: BankItemBinding, clickListener: View.OnClickListener)
        : BaseViewHolder<BankItemBinding, Bank>(binding, clickListener) {

        override fun bind(position: Int, item: Bank) {
            with(binding) {
                setBank(item)
                // index receives the adapter position, so it reflects where the row sits at bind
                // time rather than anything stored on the bank.
                setIndex(position)
                // Applies the bindings before the row is drawn.
                executePendingBindings()
            }
        }
    }
}
