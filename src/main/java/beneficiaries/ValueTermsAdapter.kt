/*
 * Lists ValueTermsWeBull terms as tappable labels, with each holder showing the term's name and
 * keeping its url. A label tap goes to an AdapterRowClickActions built with the adapter and the
 * holder. onUrlSelected is a settable callback that takes a url string. The adapter itself is
 * passed to each holder as its click listener.
 */
package beneficiaries

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TitleLabelBinding
import com.zennetra.android_app.domain.entities.registry.ValueTermsWeBull
import com.zennetra.android_app.utils.ViewUtils

class ValueTermsAdapter : BaseListAdapter<ValueTermsAdapter.ValueTermsViewHolder, ValueTermsWeBull>() {

    var onUrlSelected: ((String) -> Unit)? = null

    override fun createItemHolder(parent: ViewGroup): ValueTermsViewHolder {
        val binding = androidx.databinding.DataBindingUtil.inflate<TitleLabelBinding>(ViewUtils.layoutInflater(parent), com.zennetra.android_app.R.layout.item_term_webull, parent, false)
        return ValueTermsViewHolder(binding, this)
    }

    inner class ValueTermsViewHolder(
        binding: TitleLabelBinding,
        clickListener: View.OnClickListener
    ) : BaseViewHolder<TitleLabelBinding, ValueTermsWeBull>(binding, clickListener) {

        var url: String = ""

        init {
            binding.labelText.setOnClickListener(com.telrofen.welcome_sdk.ui.global_watchlist.AdapterRowClickActions(
                2, this@ValueTermsAdapter, this
            ))
        }

        override fun bind(position: Int, item: ValueTermsWeBull) {
            val term = item as ValueTermsWeBull
            // Overwritten on each bind, so it holds the url of the term most recently bound to
            // this holder.
            url = term.url
            binding.labelText.text = term.name
            binding.executePendingBindings()
        }
    }

}
