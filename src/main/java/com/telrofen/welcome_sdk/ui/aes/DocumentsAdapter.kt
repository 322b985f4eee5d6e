/*
 * Shows a number of rows, each with a 1-based title and an underlined "view document" link, and
 * reports a clicked link's row position to a callback. The secondary constructor wraps a path
 * callback in DocumentClickForwarder, so that submitList can store the list in the forwarder and
 * then set the row count. Clicks then turn a position into that row's string from
 * document.secondPart().
 */
package com.telrofen.welcome_sdk.ui.aes

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkAesDocsRvItemBinding

/**
 * Adapter for the document items.
 *
 * @param onViewDocumentClicked called with the position of the document whose "view document" link was clicked.
 */
class DocumentsAdapter(
    private var documentCount: Int = 0,
    private val onViewDocumentClicked: (Int) -> Unit,
) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OnboardSdkAesDocsRvItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding, onViewDocumentClicked)
    }

    override fun getItemCount(): Int {
        return documentCount
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatedNumberOfDocs(numberOfDocs: Int) {
        // The rows are redrawn only when the count changes. A new list of the same size still
        // opens its own paths, because the forwarder reads its list at click time.
        if (this.documentCount != numberOfDocs) {
            this.documentCount = numberOfDocs
            notifyDataSetChanged()
        }
    }

    class ViewHolder(
        private val binding: OnboardSdkAesDocsRvItemBinding,
        private val onViewDocumentClicked: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        private fun onViewClicked(position: Int) {
            onViewDocumentClicked(position)
        }

        fun bind(position: Int) {
            with(binding) {
                root.context.let {
                    // Position 0 shows 1 as its number.
                    title.text =
                        it.getString(
                            R.string.onboard_sdk_aes_documents_list_item_title,
                            position + 1,
                        )

                    SpannableString(it.getString(R.string.onboard_sdk_aes_documents_list_item_view_doc)).apply {
                        // The underline covers the whole link text, from index 0 to its length.
                        setSpan(
                            UnderlineSpan(),
                            0,
                            this.length,
                            0,
                        )
                    }.also { viewDocumentLink.text = it }
                }

                // Each bind replaces the listener, so a recycled holder reports the position it
                // was bound to most recently.
                viewDocumentLink.setOnClickListener { this@ViewHolder.onViewClicked(position) }
            }
        }
    }

    /**
     * Adapter over a list of documents: a click on a row's "view document" link opens that
     * document's path with [onDocumentClick].
     */
    constructor(onDocumentClick: (String) -> Unit) : this(0, DocumentClickForwarder(onDocumentClick))

    /** Shows [documents]; their paths are what the clicks open. */
    fun submitList(documents: List<DocumentState>) {
        (onViewDocumentClicked as? DocumentClickForwarder)?.documents = documents
        // When the adapter was built with the primary constructor, the cast gives null and only
        // the row count changes.
        updatedNumberOfDocs(documents.size)
    }

    /** Turns a clicked position into the path of the document shown there. */
    private class DocumentClickForwarder(private val onDocumentClick: (String) -> Unit) : (Int) -> Unit {
        var documents: List<DocumentState> = emptyList()

        override fun invoke(position: Int) {
            // If a position has no document, for example when the count was set higher than the
            // list, the click does nothing.
            documents.getOrNull(position)?.let { onDocumentClick(it.document.secondPart()) }
        }
    }
}
