/*
 * Shows countries as tappable rows and highlights the row whose id matches the selectedId given at
 * construction. updateItems replaces the contents and redraws the list. onBindViewHolder binds
 * each country and its position and applies the highlight. A tap on a row's countryContainer goes
 * to a DispatchClickListener of type 0. That listener highlights the row and calls
 * onCountrySelected with the holder's currentItem, which onBindViewHolder keeps current.
 */
package app.stocklist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountryItemBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.utils.layoutInflater

class CountrySelectAdapter(val context: Context, private val selectedId: String) :
    RecyclerView.Adapter<CountrySelectAdapter.CountrySelectViewHolder>(), View.OnClickListener {
    var onCountrySelected: ((Country) -> Unit)? = null
    private val allCountries = ArrayList<Country>()
    private var visibleCountries = ArrayList<Country>()

    override fun getItemCount(): Int = visibleCountries.size

    override fun onBindViewHolder(holder: CountrySelectViewHolder, position: Int) {
        // The highlight below is only ever set and never reset, so these holders are kept out of
        // reuse; a reused one would carry a highlight onto another country.
        holder.setIsRecyclable(false)
        val country = visibleCountries[position]
        // DispatchClickListener reads this on tap, and because the field is lateinit, a tap before
        // the first bind would throw.
        holder.currentItem = country
        holder.binding.apply {
            setCountry(country)
            setSelectedIndex(position)
            // Rows that do not match keep the layout's default background and text color.
            if(country.id == selectedId){
                countryContainer.background = ContextCompat.getDrawable(context, R.drawable.dropdown_item_selected)
                nameText.setTextColor(
                    ContextCompat.getColor(context, R.color.grey_primary)
                )
            }
            executePendingBindings()
        }
    }

    override fun onClick(v: View?) {
        val index = v?.tag as Int
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CountrySelectViewHolder {
        val binding = DataBindingUtil.inflate<CountryItemBinding>(
            parent.layoutInflater(),
            R.layout.country_item,
            parent,
            false
        )
        return CountrySelectViewHolder(binding, this)
    }


    fun updateItems(list: List<Country>) {
        allCountries.clear()
        allCountries.addAll(list)
        // After this line both fields point to the same list object, so visibleCountries always
        // shows the full list.
        visibleCountries = allCountries
        notifyDataSetChanged()
    }

    inner class CountrySelectViewHolder(
        val binding: CountryItemBinding,
        clickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var currentItem: Country

        init {
            binding.root.setOnClickListener(clickListener)
            // Taps on the inner container go to the type-0 dispatch path with this holder and its
            // adapter, while the root view uses the adapter's own onClick.
            binding.countryContainer.setOnClickListener(
                DispatchClickListener(0, this, this@CountrySelectAdapter)
            )
        }
    }
}
