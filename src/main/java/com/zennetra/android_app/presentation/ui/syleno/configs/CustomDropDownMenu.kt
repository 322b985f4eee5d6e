package com.zennetra.android_app.presentation.ui.syleno.configs

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow

/**
 * A list of [options] shown under [anchor], with the entry at [selectedIndex] marked. Picking an
 * entry hands its position to [onSelected] and closes the list.
 */
class CustomDropDownMenu(
    private val selectedIndex: Int,
    private val anchor: View,
    private val context: Context,
    private val options: List<String>,
    private val onSelected: (Int) -> Unit
) {
    private val popup = ListPopupWindow(context)

    fun show() {
        popup.anchorView = anchor
        popup.isModal = true
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, options))
        popup.setOnItemClickListener { _, _, position, _ ->
            onSelected(position)
            popup.dismiss()
        }
        popup.show()
        if (selectedIndex in options.indices) popup.setSelection(selectedIndex)
    }
}
