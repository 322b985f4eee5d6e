/*
 * Receives a title, marks every emoji whose title matches it exactly as shown, and then refreshes
 * the fragment's list.
 */
package com.zennetra.android_app.presentation.ui.listStock

class EmojiTitleHandler(private val fragment: EmojiListFragment): (String) -> Unit {
    override fun invoke(value: String) {
        fragment.emojiList.forEach {
            if (it.title == value) it.showEmoji = true
        }
        fragment.refreshList()
    }
}
