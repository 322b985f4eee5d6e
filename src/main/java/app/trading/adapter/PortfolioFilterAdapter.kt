/*
 * Lists portfolio filters and checks the one equal to selected. Each holder wires its container
 * and checkbox once, at creation, to separate click handlers with indices 1 and 2, each given the
 * adapter and the holder. Binding then updates only the filter the holder carries and the checked
 * state.
 */
package app.trading.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PortfolioFilterBinding5
import app.discover.ClickHandler
import app.ui.seeker.ClickDispatcher
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.utils.layoutInflater

class PortfolioFilterAdapter(val options: List<PortfolioFilter>, val selected: PortfolioFilter): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    inner class PortfolioFilterViewHolder(val binding: PortfolioFilterBinding5): RecyclerView.ViewHolder(binding.root){

        init {
            binding.container.setOnClickListener(ClickHandler(1, this@PortfolioFilterAdapter, this))
            binding.checkBox.setOnClickListener(ClickDispatcher(listener = this@PortfolioFilterAdapter, viewHolder = this, index = 2))
        }

        var filter: PortfolioFilter? = null
    }

    var onFilterSelected: ((selected: PortfolioFilter) -> Unit)? = null

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val portfolioFilterHolder = holder as PortfolioFilterViewHolder
        val filter = options[position]
        // Kept on the holder because the click handlers receive the holder, not a position. It is
        // reset on every bind since holders are recycled.
        portfolioFilterHolder.filter = filter

        portfolioFilterHolder.binding.apply {
            this.filter = filter
            checked = filter == selected
            invalidateAll()
        }.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater()
        // The type argument must match the binding class generated for item_portfoliofilter, or
        // the inflate result fails its cast.
        val binding = androidx.databinding.DataBindingUtil.inflate<PortfolioFilterBinding5>(inflater, com.zennetra.android_app.R.layout.item_portfoliofilter, parent, false)
        return PortfolioFilterViewHolder(binding)
    }

}
