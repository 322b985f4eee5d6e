/*
 * Shows one empty-state row per integer in items, each with an animation file and two text lines.
 * The value 0 means the normal empty state and any other value means an error state.
 * onBindViewHolder picks the texts and the playing flag from that value, then executes the binding
 * at once.
 */
package app.trading.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LottieBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.layoutInflater
import com.zennetra.android_app.utils.setTextWithLinks

class EmptyStateAdapter(val title: String, val subtitleResId: Int, val animationFile: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly and must notify the adapter themselves, since nothing here
     * does.
     */
    val items = arrayListOf<Int>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataSource = holder as EmptyStateViewHolder
        val item = items[position]
        // For items [0, 1], row 0 plays and shows the title with the linked subtitle, while row 1
        // stays still and shows the generic oops texts.
        val isPlaying = (item == 0)

        dataSource.binding.apply {
            playing = isPlaying

            startAnimation.setAnimation(animationFile)

            // bind text
            val subtitle = subtitle
            val secondaryText = secondaryText

            if (item == 0) {
                secondaryText.text = title
                subtitle.setTextWithLinks(subtitleResId)
            } else {
                secondaryText.text = App.getString(R.string.warning_oops)
                subtitle.text = App.getString(R.string.generic_error_message)
            }

        }.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater()

        val binding = LottieBinding.inflate(inflater, parent, false)

        return EmptyStateViewHolder(binding = binding)
    }

    inner class EmptyStateViewHolder(val binding: LottieBinding) : RecyclerView.ViewHolder(binding.root)
}
