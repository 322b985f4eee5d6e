/*
 * Drives a RecyclerView list whose rows are an optional header, the items, an optional progress
 * row and an optional footer, in that order. getItemCount adds one row per enabled flag, and
 * getItemViewType maps each position to a type (0 header, 1 item, 2 progress, 3 footer).
 * onCreateViewHolder builds the matching holder, and onBindViewHolder binds only item rows.
 * Subclasses supply item holders and react through the open hooks.
 */
package adapters2

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.ViewUtils

abstract class BaseListAdapter<H : BaseViewHolder<*, I>, I>
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener, com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration.VisibilityProvider {

    val items = ArrayList<I>()

    @JvmField
    var showProgress: Boolean = false

    /**
     * Neither flag notifies the adapter when it changes; each enabled flag adds one row to
     * getItemCount.
     */
    var hasHeader: Boolean = false
    var hasFooter: Boolean = false

    var onItemClick: ((Int, I) -> Unit)? = null

    /**
     * Reads the item index from the clicked view's tag, using 0 when the tag is null.
     */
    override fun onClick(view: View?) {
        val position = (view?.tag ?: 0) as Int
        onItemClick?.invoke(position, items[position])
    }

    open fun onItemsReplaced() {}

    abstract fun createItemHolder(parent: ViewGroup): H

    open fun onItemsChanged() {}

    open fun createHeaderHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    open fun createFooterHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    fun clearItems() {
        val size = items.size
        if (size > 0) {
            items.clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    /**
     * onItemsReplaced sees the new items before the refresh. The progress row is dropped and a
     * full refresh follows, because the row count can change.
     */
    fun updateItems(items: List<I>) {
        this.items.clear()
        this.items.addAll(items)
        this.onItemsReplaced()
        showProgress = false
        notifyDataSetChanged()
        onItemsChanged()
    }

    fun appendItems(items: List<I>) {
        this.items.addAll(items)
        this.onItemsAppended()
        showProgress = false
        notifyDataSetChanged()
        onItemsChanged()
    }

    fun getItem(position: Int): I? {
        return if (position in items.indices) {
            items[position]
        } else {
            null
        }
    }

    open fun onBindItem(holder: H, position: Int) {}

    open fun onBeforeBind(holder: H, position: Int) {}

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Example: 3 items with footer and progress and no header give itemCount 5, which hides the
     * dividers at indices 2, 3 and 4. Branches are checked top to bottom, so index 0 follows the
     * header rule even when it is also the last row.
     */
    final override fun shouldHideDivider(index: Int, parent: RecyclerView): Boolean = when {
        index == 0 -> hasHeader
        index == itemCount - 3 -> hasFooter && showProgress
        index == itemCount - 2 -> hasFooter || showProgress
        index == itemCount - 1 -> true
        else -> false
    }

    fun setShowProgress(show: Boolean) {
        this.showProgress = show
        notifyDataSetChanged()

    }

    open fun onItemsAppended() {}

    override fun getItemCount(): Int {
        return items.size +
                (if (hasHeader) 1 else 0) +
                (if (showProgress) 1 else 0) +
                (if (hasFooter) 1 else 0)
    }

    /**
     * Example: 3 items with header, progress and footer give itemCount 6, so position 0 is type 0,
     * positions 1 to 3 are type 1, position 4 is type 2 and position 5 is type 3. Without a
     * header, position 0 becomes the progress or footer row only when there are no items.
     */
    final override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                if (hasHeader) {
                    0
                } else if (showProgress && items.size == 0) {
                    2
                } else if (hasFooter && items.size == 0) {
                    3
                } else {
                    1
                }
            }
            position == itemCount - 2 -> {
                if (hasFooter && showProgress) {
                    2
                } else {
                    1
                }
            }
            position == itemCount - 1 -> {
                if (hasFooter) {
                    3
                } else if (showProgress) {
                    2
                } else {
                    1
                }
            }
            else -> 1
        }
    }

    override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, i: Int) {
        if (baseHolder.itemViewType != 1 || items.size <= 0) {
            return
        }

        val holder = baseHolder as H
        // With a header, adapter position 1 maps to item 0.
        val position = if (hasHeader) i - 1 else i
        if (position <= items.lastIndex) {
            onBeforeBind(holder, position)
            holder.bind(position, items[position])
            onBindItem(holder, position)
        } else {
            Log.w(javaClass.simpleName, "Cannot render $position > ${items.lastIndex}")
        }
    }

    open fun onHolderCreated(holder: H) {}

    /**
     * The header and footer fall back to an empty placeholder holder when the subclass returns
     * null. Types other than 0, 2 and 3 get a new item holder, which is passed once to
     * onHolderCreated.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            0 -> {
                createHeaderHolder(parent) ?: EmptyHolder(ViewUtils.inflate(parent, R.layout.partial_empty_holder))
            }
            2 -> {
                ProgressHolder(ViewUtils.inflate(parent, R.layout.partial_progress_holder))
            }
            3 -> {
                createFooterHolder(parent) ?: EmptyHolder(ViewUtils.inflate(parent, R.layout.partial_empty_holder))
            }
            else -> {
                val holder = createItemHolder(parent)
                onHolderCreated(holder)
                holder
            }
        }
    }

    inner class ProgressHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView)

    inner class EmptyHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView)

    /** Shows or hides the progress row at the end of the list. */
    fun setLoading(loading: Boolean) = setShowProgress(loading)

    /** Appends a page of rows, under the name the search screens call it by. */
    fun addItems(items: List<I>) = appendItems(items)

    /** Replaces every row, under the name the company search screen calls it by. */
    fun setItems(items: List<I>) = updateItems(items)
}
