/*
 * Shows a list of strings as tag rows inflated from item_tag_trading. updateItems swaps the whole
 * list and redraws every row. Each row's root routes taps to the adapter's own onClick.
 */
package app.trading.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextBinding3
import com.zennetra.android_app.utils.layoutInflater

class TextListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    inner class TextViewHolder(val binding: TextBinding3, onClickListener: View.OnClickListener): RecyclerView.ViewHolder(binding.root){
        init{binding.root.setOnClickListener(onClickListener)}
    }

    /**
     * Public and mutable, so direct edits skip the notify that updateItems performs.
     */
    val items = arrayListOf<String>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textViewHolder = holder as TextViewHolder
        val item = items[position]

        textViewHolder.binding.apply {
            text = item
            // invalidateAll followed by executePendingBindings applies the new text immediately,
            // so the row is measured with it.
            invalidateAll()
        }.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater()
        // The type argument must match the binding generated for item_tag_trading, or the result
        // fails its cast.
        val binding = androidx.databinding.DataBindingUtil.inflate<TextBinding3>(inflater, com.zennetra.android_app.R.layout.item_tag_trading, parent, false)
        return TextViewHolder(binding, this)
    }

    override fun onClick(view: View?) {

    }

    /** Replaces every tag and redraws the list. */
    fun updateItems(newItems: List<String>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }


}
