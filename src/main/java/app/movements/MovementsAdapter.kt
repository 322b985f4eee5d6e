/*
 * RecyclerView adapter for the movements list, built on BaseListAdapter, which asks the create
 * methods here for header, footer and item holders. Header and footer rows both inflate the same
 * placeholder layout. Each movement row uses a data-bound layout whose holder gets the adapter
 * itself as its click listener. Binding pushes the adapter's current wallet provider, the movement
 * and the row position into that layout.
 */
package app.movements

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MovementBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.utils.inflate2
import com.zennetra.android_app.utils.layoutInflater

class MovementsAdapter(shouldAddHeaderAndFooter:Boolean): BaseListAdapter<MovementsAdapter.MovementItemHolder, Movement>() {

    constructor() : this(false)
    init {
        // The no-argument constructor passes false, so the header and footer flags are set only
        // for callers that ask for them.
        if (shouldAddHeaderAndFooter) {
            hasHeader = true
            notifyDataSetChanged()
            hasFooter = true
            notifyDataSetChanged()
        }
    }

    /**
     * Read on every bind, so a change reaches only rows bound after it.
     */
    var walletProvider: WalletProvider? = null

    override fun createHeaderHolder(parent: ViewGroup): RecyclerView.ViewHolder{
         return PlaceholderViewHolder(
            parent.inflate2(R.layout.placeholder))
    }
    override fun createFooterHolder(parent: ViewGroup): RecyclerView.ViewHolder{
         return PlaceholderViewHolder(
             parent.inflate2(R.layout.placeholder))
    }

    override fun createItemHolder(parent: ViewGroup): MovementItemHolder{
        val inflater: LayoutInflater = parent.layoutInflater()
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding: MovementBinding = DataBindingUtil.inflate(inflater, R.layout.movement, parent, false, null)
        return MovementItemHolder(binding, this)
    }

    inner class MovementItemHolder(binding: MovementBinding, listener: View.OnClickListener) : BaseViewHolder<MovementBinding, Movement>(binding, listener) {
        override fun bind(position: Int, item: Movement) = with(binding){
            setWalletProvider(this@MovementsAdapter.walletProvider)
            setMovement(item)
            // The row position goes into the layout's status code variable.
            setStatusCode(position)
            executePendingBindings()
        }
    }
    inner class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
