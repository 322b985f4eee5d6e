/*
 * Makes icon items (viewType 1, VIEW_ICON) fill one grid span and every other item the adapter's
 * full spanCount.
 */
package app.ui.adapters

import androidx.recyclerview.widget.GridLayoutManager

class EmojiSpanSizeLookup(
    private val adapter: EmojiAdapter
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if (adapter.items[position].viewType == 1) 1 else adapter.spanCount
    }
}
