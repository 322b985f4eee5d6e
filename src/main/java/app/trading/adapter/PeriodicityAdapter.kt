/*
 * Lists periodicity options for one company and tracks the chosen index itself. Both the row and
 * its checkbox send clicks to the adapter. The adapter reports the choice through
 * onPeriodicitySelected, then rebinds the old and new rows so the check mark moves.
 */
package app.trading.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PeriodicBinding
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.PeriodicityOption
import com.zennetra.android_app.utils.layoutInflater

class PeriodicityAdapter(val items: ArrayList<PeriodicityOption>, val companyDetail: CompanyDetail, var selectedIndex: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    var onPeriodicitySelected: ((index: Int, periodicity: PeriodicityOption) -> Unit)? = null

    inner class PeriodicityViewHolder(val binding: PeriodicBinding, onClickListener: View.OnClickListener): RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener(onClickListener)
            binding.checkBox.setOnClickListener(onClickListener)
        }
    }

    /**
     * The clicked view's tag must be the row index as an Int; a null view or any other tag fails
     * at the cast. Example: with selectedIndex 2, tapping row 0 gives the callback (0, items[0]),
     * then rows 2 and 0 rebind with row 0 checked. Tapping the row that is already checked
     * notifies it twice.
     */
    override fun onClick(view: View?) {
        val index = view?.tag as Int
        onPeriodicitySelected?.invoke(index, items[index])
        val oldIndex = selectedIndex
        selectedIndex = index
        notifyItemChanged(oldIndex)
        notifyItemChanged(selectedIndex)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val periodicityViewHolder = holder as PeriodicityViewHolder
        val periodicity = items[position]

        periodicityViewHolder.binding.apply {
            this.periodicity = periodicity
            selectedIndexValue = position
            checkedValue = (position == this@PeriodicityAdapter.selectedIndex)
            company = companyDetail

            invalidateAll()
        }.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater()
        val binding = PeriodicBinding.inflate(inflater, parent, false)

        return PeriodicityViewHolder(binding, this)
    }

}
