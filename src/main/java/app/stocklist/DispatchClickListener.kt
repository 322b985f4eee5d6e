/*
 * Routes a view click to one of two handlers. The holder and other arguments are typed as Any and
 * cast inside onClick, so each caller must pass the pair of objects that matches its type.
 */
package app.stocklist

import android.view.View
import androidx.core.content.ContextCompat
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.webull.StatementNodeData
import adapters.StatementController

// Type 0 handles a country row click; any other type forwards a statement node click
class DispatchClickListener(private val type:Int, private val holder:Any, private val other:Any): View.OnClickListener{
    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                // For type 0, holder must be a CountrySelectViewHolder and other its
                // CountrySelectAdapter, or these casts throw.
                val holder = holder as CountrySelectAdapter.CountrySelectViewHolder
                val adapter = other as CountrySelectAdapter

                with(holder.binding) {
                    // The highlight is written straight onto the views with no rebind, and other
                    // rows keep whatever state they already had.
                    countryContainer.background =
                        ContextCompat.getDrawable(adapter.context, R.drawable.dropdown_item_selected)
                    nameText.setTextColor(
                        ContextCompat.getColor(
                            adapter.context,
                            R.color.grey_primary
                        )
                    )
                }

                // currentItem is set in onBindViewHolder, so this reports the country bound to the
                // tapped row.
                adapter.onCountrySelected?.invoke(holder.currentItem)
            }
        else -> {
                // For any other type, holder must be a StatementController and other the
                // StatementNodeData of the tapped node.
                val controller = holder as StatementController
                controller.nodeHandler.onNodeClick(other as StatementNodeData)
            }
        }
    }
}
