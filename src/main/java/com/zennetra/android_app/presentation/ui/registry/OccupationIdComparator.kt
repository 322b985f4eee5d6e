/*
 * Compares two Occupation items by id only, returning true when the ids are equal whatever their
 * other fields.
 */
package com.zennetra.android_app.presentation.ui.registry

import com.zennetra.android_app.domain.entities.catalogs.Occupation

internal object OccupationIdComparator : (Occupation, Occupation) -> Boolean {
    override fun invoke(oldItem: Occupation, newItem: Occupation): Boolean {
        return oldItem.id == newItem.id
    }
}
