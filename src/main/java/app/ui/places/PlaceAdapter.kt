/*
 * Shows a list of places followed by one footer row and reports the chosen place through
 * onPlaceSelected. updateItems replaces the backing list and redraws. getItemViewType and
 * getItemCount both measure against places.size, so the footer always sits at the index just past
 * the last place.
 */
package app.ui.places

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlaceItemBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Place
import com.zennetra.android_app.utils.inflate
import com.zennetra.android_app.utils.layoutInflater

class PlaceAdapter(private val onPlaceSelected: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    val places = ArrayList<Place>()

    override fun getItemViewType(position: Int): Int {
        // With 3 places, positions 0 to 2 are places and position 3 is the footer; with none,
        // position 0 is the footer.
        return if (position == places.size) FOOTER_TYPE else PLACE_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FOOTER_TYPE) {
            FooterViewHolder(parent.inflate(R.layout.list_item_footer_with_padding))
        } else {
            PlaceViewHolder(androidx.databinding.DataBindingUtil.inflate<PlaceItemBinding>(parent.layoutInflater(), com.zennetra.android_app.R.layout.item_searchaddress_result, parent, false), this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemViewType) {
            when (this) {
                PLACE_TYPE -> {
                    // If the position is out of range, elementAtOrNull leaves the row unbound
                    // instead of throwing.
                    places.elementAtOrNull(position)?.let { place ->
                        with(holder as PlaceViewHolder) {
                            binding.place = place
                            // invalidateAll followed by executePendingBindings applies the new
                            // place at once, so a recycled row never shows the previous place.
                            binding.invalidateAll()
                            binding.executePendingBindings()
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the footer, and it is counted even when places is empty.
        return places.size + 1
    }

    override fun onClick(v: View?) {
        // The clicked row's tag must hold a String, and that value is what onPlaceSelected
        // receives.
        onPlaceSelected(v?.tag as String)
    }

    fun updateItems(list: List<Place>) {
        places.clear()
        places.addAll(list)
        notifyDataSetChanged()
    }

    inner class PlaceViewHolder(val binding: PlaceItemBinding, clickListener: View.OnClickListener) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(clickListener)
        }
    }

    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val PLACE_TYPE = 0
        private const val FOOTER_TYPE = 1
    }
}
