/*
 * Shows countries as dropdown text rows drawn in one fixed color and reports which row was tapped.
 * onCreateViewHolder inflates a row binding, and the view holder sets the adapter itself as the
 * row's click listener and applies the text color once. onBindViewHolder writes the country name
 * and its position into the binding. onClick reads an Int from the clicked view's tag as the
 * position, then passes it with the matching country to onCountryClick.
 */
package app.stocklist

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractTextBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.utils.layoutInflater

class CountryAdapter(@ColorRes private val textColorRes: Int) :
    RecyclerView.Adapter<CountryAdapter.CountryListViewHolder>(), View.OnClickListener {
    /**
     * Callers fill this list directly, and nothing in this class notifies the RecyclerView when it
     * changes.
     */
    val countries = ArrayList<Country>()
    var onCountryClick: ((position: Int, item: Country) -> Unit)? = null

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: CountryListViewHolder, position: Int) {
        val country = countries[position]
        val label = country.name
        with(holder.binding) {
            this.label = label
            this.position = position
            // Forcing a full rebind and running it at once means a recycled row shows the new
            // label right away, not the label from its last position.
            invalidateAll()
            executePendingBindings()
        }
    }

    override fun onClick(v: View?) {
        // The tag must hold an Int, and a null view or tag makes this cast throw.
        val pos = v?.tag as Int
        onCountryClick?.invoke(pos, countries[pos])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListViewHolder {
        val binding = DataBindingUtil.inflate<AbstractTextBinding>(
            parent.layoutInflater(),
            R.layout.dropdown_text_item,
            parent,
            false
        )
        return CountryListViewHolder(binding, this)
    }

    inner class CountryListViewHolder(val binding: AbstractTextBinding, clickListener: View.OnClickListener) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(clickListener)
            // The color resource never changes for this adapter, so it is resolved once per holder
            // rather than on every bind.
            binding.textView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    textColorRes
                )
            )
        }
    }
}
