/*
 * Treats two states as the same when their ids match, whatever their other fields.
 */
package com.zennetra.android_app.presentation.ui.registry

import com.zennetra.android_app.domain.entities.catalogs.State

val StateIdComparator: (State, State) -> Boolean = { o1, o2 -> o1.id == o2.id }
