package app.trading.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PortfolioBinding
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.utils.layoutInflater

/**
 * Callers fill the public items list directly and must notify the adapter themselves after
 * changing it.
 */
class CompanyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    val items = ArrayList<CompanyDetail>()
    var onItemClick: ((Int, CompanyDetail) -> Unit)? = null

    init {
        Activity()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders always come from onCreateViewHolder, so this cast holds.
        holder as CompanyViewHolder
        val item = items[position]
        val logoUrl = item.logoUrl
        val binding = holder.binding
        // The logo URL goes into the subtitle slot.
        binding.setSubtitle(logoUrl)
        binding.setLabel(item.name)
        binding.executePendingBindings()
        // Set after the bindings run: their first pass writes the title (unset here) as the row's tag.
        binding.root.tag = position
    }

    /**
     * Called when a view created by this adapter has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        // The clicked view's tag must hold the item position as an Int. A null view or any other
        // tag makes this cast throw.
        val position = v?.tag as Int
        onItemClick?.invoke(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater()
        val binding = PortfolioBinding.inflate(inflater, parent, false)

        // The adapter itself is the click listener for every row.
        return CompanyViewHolder(binding, this)
    }

    inner class CompanyViewHolder(val binding: PortfolioBinding,
                                  clickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(clickListener)
        }
    }
}
