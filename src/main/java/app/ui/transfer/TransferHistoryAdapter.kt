/*
 * Lists transfer records and reports a tapped row through the optional onItemClick callback.
 * updateItems replaces the private records list and redraws everything. Every row uses the adapter
 * as its click listener, which looks the record up by the Int position held in the view's tag.
 */
package app.ui.transfer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.numbers.formatDate
import app.ui.binding.AbstractTransferRecordBinding
import com.zennetra.android_app.domain.entities.transfer.ItemTransferRecord
import com.zennetra.android_app.utils.getBankLogoRes
import com.zennetra.android_app.utils.layoutInflater

class TransferHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    private val records = ArrayList<ItemTransferRecord>()
    /**
     * While this is null, taps are ignored.
     */
    var onItemClick : ( (Int, ItemTransferRecord) -> Unit)? = null

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransferHistoryViewHolder(
            androidx.databinding.DataBindingUtil.inflate<AbstractTransferRecordBinding>(parent.layoutInflater(), com.zennetra.android_app.R.layout.item_transfer_records, parent, false),
            this
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as TransferHistoryViewHolder).binding) {
            val record = records[position]
            setRecord(record)
            setIconRes(position)
            // The date text and status colour are computed on each bind: formatDate works from the
            // record's amount, and getBankLogoRes works from its bank.
            setDateText(formatDate(record.amount, false, 3))
            setStatusColor(getBankLogoRes(record.bank))
            executePendingBindings()
        }
    }

    override fun onClick(v: View?) {
        // The tag must hold the row's Int position, because it is also used as the index into
        // records.
        val position = v?.tag as Int
        onItemClick?.let { listener ->
            listener(position, records[position])
        }
    }

    fun updateItems(list: List<ItemTransferRecord>) {
        records.clear()
        records.addAll(list)
        notifyDataSetChanged()
    }

    inner class TransferHistoryViewHolder(val binding: AbstractTransferRecordBinding, clickListener: View.OnClickListener)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(clickListener)
        }
    }
}
