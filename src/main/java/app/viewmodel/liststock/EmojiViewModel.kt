/*
 * Holds an emoji list for observers: fetchEmojis launches fetchAllEmojis, which reports progress
 * through loadState and fills emojiList on success.
 */
package app.viewmodel.liststock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.identity.holders.RefBoxGolf
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.listStock.EmojiData

class EmojiViewModel(val emojiRepository: RefBoxGolf) : BaseViewModel2() {
    val emojiList = MutableLiveData<List<EmojiData>>()

    /** Loads the emoji catalogue into emojiList (see fetchAllEmojis). */
    fun fetchEmojis() {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch { fetchAllEmojis(this@EmojiViewModel) }
    }
}
