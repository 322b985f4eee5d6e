package com.zennetra.android_app.presentation.ui.listStock

import android.widget.Button
import android.widget.EditText
import app.ui.binding.ChatInputBinding
import app.viewmodel.liststock.CreateCustomListViewModel

/*
 * The create-list screen's views and view model calls under the names the screen uses.
 */

/** The button that creates the list. */
val ChatInputBinding.next: Button get() = actionButton

/** The field holding the new list's name. */
val ChatInputBinding.txtNameList: EditText get() = messageInput

/** The loading, empty and error states of the view model's requests. */
val CreateCustomListViewModel.uiState get() = loadState

/** Creates a list with the given name and no description. */
fun CreateCustomListViewModel.createCustomList(listName: String) = createCustomList(listName, null)

/** Adds the stocks to the list; addCompleteData reports the result. */
fun CreateCustomListViewModel.addStockToCustomList(listId: Int, stockIds: List<String>) =
    addToCustomList(listId, stockIds)
