/*
 * Loads emojis through emojiRepository.value: loadState goes to Loading, then to Empty with
 * emojiList filled, or to Error with the failure message.
 */
package app.viewmodel.liststock

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.listStock.EmojiData
import com.zennetra.android_app.utils.UiState2

suspend fun fetchAllEmojis(viewModel: EmojiViewModel) {
    viewModel.loadState.setValue(UiState2.Loading())
    when (val result = viewModel.emojiRepository.value.getStockListCache()) {
        is Outcome.Success -> {
            viewModel.loadState.setValue(UiState2.Empty)
            // The cast checks only that data is a List; a wrong element type shows up later, when
            // an item is read.
            @Suppress("UNCHECKED_CAST")
            viewModel.emojiList.setValue(result.data as List<EmojiData>)
        }
        is Outcome.Error -> {
            viewModel.loadState.setValue(UiState2.Error(result.message,true))
        }
        else -> {}
    }
}
