/*
 * Shows BankClabe items in a list. createItemHolder inflates one BankClabeBinding per row and
 * wraps it in a holder that gets the adapter itself as its click listener. bind then hands the
 * item and its row index to that binding.
 */
package app.adapters

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BankClabeBinding
import com.zennetra.android_app.domain.entities.syleno.BankClabe
import com.zennetra.android_app.utils.layoutInflater

class BankClabeAdapter : BaseListAdapter<BankClabeAdapter.BankClabeViewHolder, BankClabe>() {

    override fun createItemHolder(parent: ViewGroup): BankClabeViewHolder {
        val binding = BankClabeBinding.inflate(parent.layoutInflater(), parent, false)
        return BankClabeViewHolder(binding, this)
    }

    inner class BankClabeViewHolder(binding: BankClabeBinding, clickListener: View.OnClickListener) : BaseViewHolder<BankClabeBinding, BankClabe>(binding, clickListener) {

        override fun bind(position: Int, item: BankClabe) {
            binding.clabe = item
            binding.state = position
            // Runs the pending binding updates right away, so the row shows the new item before it
            // is drawn.
            binding.executePendingBindings()
        }
    }
}
