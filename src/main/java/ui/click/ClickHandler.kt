/*
 * Acts as one View.OnClickListener for two kinds of target, chosen by clickType. With 0, target is
 * a Snackbar that is closed after the wrapped listener runs. With any other value, target is a
 * CountryViewHolder and clickListener its CountryAdapter, and the tapped row is restyled and its
 * item reported. A mismatched argument makes the cast throw ClassCastException.
 */
package ui.click

import app.trading.adapter.CountryAdapter
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.zennetra.android_app.R

class ClickHandler(
    val target: Any,
    val clickListener: View.OnClickListener,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val snackbar = target as Snackbar
                // The wrapped listener runs before dismiss, so it acts while the snackbar
                // is still shown.
                clickListener.onClick(view)
                snackbar.dismiss()
            }
            else -> {
                val holder = target as CountryAdapter.CountryViewHolder
                val countryAdapter = clickListener as CountryAdapter
                //country layout
                val binding = holder.binding
                val container = binding.container
                val context = countryAdapter.context
                container.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.gradient_background_country
                    )
                )
                binding.nameView.setTextColor(
                    ContextCompat.getColor(context, R.color.white)
                )
                // Only the tapped row is restyled here, and no other row is reset. The highlight
                // is applied even when onCountrySelected is null, in which case nothing is
                // reported.
                countryAdapter.onCountrySelected?.invoke(holder.currentItem)
            }
        }
    }
}
