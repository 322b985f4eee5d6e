package stocklist

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zennetra.android_app.domain.entities.catalogs.Country

/**
 * Plain list of catalogue options: each row shows the option's name in [textColor] (a colour
 * resource), and a tap reports the row's position and option to the click callback.
 */
class CountryListAdapter(private val textColor: Int) : RecyclerView.Adapter<CountryListAdapter.CountryHolder>() {

    /** The options shown; callers fill it and then notify the adapter. */
    val countries = ArrayList<Country>()

    private var onCountryClick: ((Int, Country) -> Unit)? = null

    fun setOnCountryClick(listener: (Int, Country) -> Unit) {
        onCountryClick = listener
    }

    class CountryHolder(val nameText: TextView) : RecyclerView.ViewHolder(nameText)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        val context = parent.context
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val text = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(pad, pad, pad, pad)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(ContextCompat.getColor(context, textColor))
        }
        return CountryHolder(text)
    }

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        val country = countries[position]
        holder.nameText.text = country.name
        holder.nameText.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onCountryClick?.invoke(index, countries[index])
        }
    }

    override fun getItemCount(): Int = countries.size
}
