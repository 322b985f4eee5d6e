package app.trading.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountryBinding
import androidx.core.content.ContextCompat
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.utils.layoutInflater
import ui.click.ClickHandler

/**
 * Lists countries and highlights the one whose id equals selectedId.
 */
class CountryAdapter(val context: Context, private val selectedId: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener
{
    inner class CountryViewHolder(
        val binding: CountryBinding, clickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(clickListener)

            // container gets its own handler with code 1, separate from the root listener.
            binding.container.setOnClickListener(
                ClickHandler(this, this@CountryAdapter, 1))
        }

        /**
         * Holds the country last bound to this holder.
         */
        var country: Country? = null

        /** The country a click on this row selects; rows are clickable only once bound. */
        val currentItem: Country get() = country!!
    }

    private val allCountries = ArrayList<Country>()
    private var visibleCountries = ArrayList<Country>()

    var onCountrySelected: ((Country) -> Unit)? = null

    companion object {
        const val viewType = 0
    }

    override fun getItemCount(): Int = visibleCountries.size

    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CountryViewHolder
        // The highlight below is set but never cleared. Keeping holders out of recycling stops a
        // highlighted row from reappearing on another country.
        holder.setIsRecyclable(false)

        val country = visibleCountries[position]
        holder.country = country
        val binding = holder.binding
        binding.setCountry(country)
        // The row layout receives its own position.
        binding.setPosition(position)

        // Highlight the currently selected country
        if (country.id == selectedId) {
            binding.container.background =
                ContextCompat.getDrawable(context, R.drawable.rect_primary_10_r10)
            binding.nameView.setTextColor(
                ContextCompat.getColor(context, R.color.colorPrimaryDark))
        }
        binding.executePendingBindings()
    }

    override fun onClick(v: View?) {
        val position = v?.tag as Int
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater()
        val binding = CountryBinding.inflate(inflater, parent, false)
        return CountryViewHolder(binding, this)
    }

    /** Takes a catalog list as the view models publish it: rows that are no Country are skipped. */
    @JvmName("updateCatalogItems")
    fun updateItems(items: List<Any?>?) = updateItems(items.orEmpty().filterIsInstance<Country>())

    fun updateItems(items: List<Country>) {
        allCountries.clear()
        allCountries.addAll(items)
        // visibleCountries becomes the same list object as allCountries, not a copy. Later changes
        // to either list show in both.
        this.visibleCountries = allCountries
        // Full refresh, so every row's highlight is recomputed.
        notifyDataSetChanged()
    }
}
