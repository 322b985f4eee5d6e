package recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennetra.android_app.domain.entities.trading.BaseCompany

/**
 * List of companies whose rows come from one kind of holder. Each created holder is reported to
 * trackHolder; on every bind the holder is first detached from what it showed before, then bound
 * and attached to the company at its new position. The adapter is the click listener of its rows.
 */
abstract class BaseRecyclerAdapter<VH : BaseViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    View.OnClickListener {

    val items: ArrayList<BaseCompany> = arrayListOf()

    /** Called with the position and the company of a clicked row. */
    var onItemClick: ((Int, BaseCompany) -> Unit)? = null

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = onCreateViewHolder(parent)
        trackHolder(holder)
        return holder
    }

    override fun getItemCount(): Int = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as VH
        if (position !in items.indices) return
        detachHolder(vh, position)
        val item = items[position]
        vh.bind(item, position)
        vh.symbol = item.symbol
        attachHolder(vh, position)
    }

    /** Replaces the list and tells the subclass through onDatasetUpdated. */
    open fun setItems(list: List<BaseCompany>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        onDatasetUpdated()
    }

    /** The clicked row's position in its list picks the company given to onItemClick. */
    override fun onClick(view: View?) {
        val list = view?.parent as? RecyclerView ?: return
        val position = list.getChildAdapterPosition(view)
        if (position in items.indices) {
            onItemClick?.invoke(position, items[position])
        }
    }

    open fun trackHolder(holder: VH) {}

    open fun attachHolder(holder: VH, position: Int) {}

    open fun detachHolder(holder: VH, position: Int) {}

    open fun onDatasetUpdated() {}

    open fun unsubscribeAll() {}
}
