/*
 * Shows video-selfie checks in a RecyclerView, one row with an icon and a text per check. Checks
 * passed to addItems are kept in the adapter's own list, and each bind also tells the row whether
 * it is the last one, so that row can drop its divider.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksItemBinding

class VideoSelfieChecksAdapter : RecyclerView.Adapter<VideoSelfieChecksAdapter.VideoSelfieChecksViewHolder>() {
    private val items = mutableListOf<VideoSelfieIntroCheck>()

    /**
     * Adds to the current items instead of replacing them.
     */
    fun addItems(list: List<VideoSelfieIntroCheck>) {
        items.addAll(list)
        notifyItemRangeChanged(0, list.size)
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: VideoSelfieChecksViewHolder, position: Int) {
        // With three items, only position 2 passes true.
        holder.bind(items[position], items.size - 1 == position)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): VideoSelfieChecksViewHolder {
        return VideoSelfieChecksViewHolder(
            OnboardSdkVideoSelfieChecksItemBinding.inflate(
                LayoutInflater.from(group.context),
                group
            )
        )
    }

    class VideoSelfieChecksViewHolder(val binding: OnboardSdkVideoSelfieChecksItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(check: VideoSelfieIntroCheck, isLastItem: Boolean) {
            with(binding) {
                // Both fields are resource IDs, resolved through the row's own context.
                checkText.text = root.context.getString(check.text)
                checkIcon.setImageResource(check.icon)
                if (isLastItem) {
                    divider.visibility = View.GONE
                }
            }
        }
    }
}
