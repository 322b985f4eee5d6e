/*
 * Item-click listener for a popup list: it closes the popup first, then passes the tapped position
 * to the callback.
 */
package com.zennetra.android_app.utils

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow

class ListItemClickListener(
    private val popupWindow: ListPopupWindow,
    private val onClickEvent: (Int) -> Unit
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        popupWindow.dismiss()
        onClickEvent(position)
    }


}
