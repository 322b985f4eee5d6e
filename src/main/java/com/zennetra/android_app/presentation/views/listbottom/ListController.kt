/*
 * Builds one Epoxy row per string in items and requests a rebuild whenever the list is replaced.
 * Each row uses its string as both id and label and reports taps to the callback.
 */
package com.zennetra.android_app.presentation.views.listbottom

import callbacks.ListItemCallback
import com.airbnb.epoxy.EpoxyController
import models.ItemListBindingModel_

class ListController(private val callback: ListItemCallback) : EpoxyController() {

    var items: List<String> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        items.forEach{
            add(ItemListBindingModel_().apply {
                id(it)
                name(it)
                listener(callback)
            })
        }
    }
}
